/*
 * Authorizes Pusher private and presence channel subscriptions through the game server. The
 * channel name and socket id are posted as JSON to the server's /pusher/auth endpoint, and the
 * response body is returned as the auth string. The shared Gson in AdapterRegistry is built on
 * first use, and the request goes out as a blocking OkHttp call through ApiClient. Any failure is
 * turned into an AuthorizationFailureException: a non-success status, a missing body or any thrown
 * exception.
 */
package org.pelrirel.balootmasters.service.pusher

import androidx.annotation.Keep

import com.pusher.client.AuthorizationFailureException

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.pusher.client.Authorizer

import app.network.api.ApiClient
import app.session.adapter.AdapterRegistry
import app.session.adapter.AvatarTypeAdapter
import app.session.adapter.BooleanTypeAdapter

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.pelrirel.balootmasters.animation.FLAAnimationEntity
import org.pelrirel.balootmasters.animation.FLAAnimationEntityParser
import org.pelrirel.balootmasters.service.comunication.BaseRequest
import org.pelrirel.balootmasters.util.Config
import org.pelrirel.balootmasters.util.gson.Avatar

class PusherAuthorizer : Authorizer {
    /**
     * Computed once per instance from Config.serverUrl, so a later change to serverUrl does not
     * reach an existing authorizer.
     */
    private val authUrl = Config.serverUrl + "/pusher/auth"

    /**
     * Blocks the calling thread for the whole HTTP round trip.
     */
    override fun authorize(channelName: String, socketId: String): String {
        try {
            // Initialize JsonAdapterFactory if required
            if (AdapterRegistry.jsonAdapterFactory == null) {
                val typeAdapterFactory = GsonBuilder()
                        .registerTypeAdapter(Boolean::class.javaObjectType, BooleanTypeAdapter())
                        .registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanTypeAdapter())
                        .registerTypeAdapter(Avatar::class.java, AvatarTypeAdapter())
                        .registerTypeAdapter(FLAAnimationEntity::class.java, FLAAnimationEntityParser())
                // Setting both registry fields makes later callers skip this setup.
                // PusherManager.onEvent runs the same check and setup, so whichever runs first builds
                // the shared factory.
                AdapterRegistry.typeAdapterFactory = typeAdapterFactory
                AdapterRegistry.jsonAdapterFactory = typeAdapterFactory.create()
            }

            // Produces {"channel_name": ..., "socket_id": ...} because of the @SerializedName keys
            // on AuthRequest.
            val jsonString = AdapterRegistry.jsonAdapterFactory!!.toJson(AuthRequest(channelName, socketId))
            val apiRequest = Request.Builder()
                    .url(authUrl)
                    .post(jsonString.toRequestBody(ApiClient.jsonMediaType))
                    .build()

            val response = ApiClient.httpClient.newCall(apiRequest).execute()
            // use closes the response whether the body is read or an exception is thrown. takeIf
            // turns a non-success status into null, so an error response that has a body still
            // fails.
            return response.use {
                response.body
                        ?.takeIf { response.isSuccessful }
                        ?.string()
                        ?: throw AuthorizationFailureException(response.toString())
            }
        } catch (e: Exception) {
            // Also wraps the AuthorizationFailureException thrown above, so callers always get
            // this type, with the original failure as its cause.
            throw AuthorizationFailureException(e)
        }
    }

    /**
     * Kept from shrinking so Gson can still reflect over the fields.
     */
    @Keep
    data class AuthRequest(
            @SerializedName("channel_name") val channelName: String,
            @SerializedName("socket_id") val socketId: String
    ) : BaseRequest
}

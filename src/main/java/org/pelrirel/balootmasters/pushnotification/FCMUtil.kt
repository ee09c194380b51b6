/*
 * Fetches the Firebase instance token on an IO coroutine, hands it to Helpshift and posts it as
 * JSON to the server's /user/updateToken endpoint. The shared Gson instance in AdapterRegistry is
 * created here if it does not exist yet. A successful upload is recorded in tokenSent and in the
 * has_ever_send_push preference. Failures at every step are printed and otherwise swallowed, so
 * the caller gets no result.
 */
package org.pelrirel.balootmasters.pushnotification

import app.network.api.ApiClient
import app.session2.PreferencesStore
import app.session.adapter.AdapterRegistry
import app.session.adapter.AvatarTypeAdapter
import app.session.adapter.BooleanTypeAdapter
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.GsonBuilder
import app.support.PushTokenRegistrar
import com.helpshift.util.HelpshiftContext
import com.helpshift.util.concurrent.ApiExecutorFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.pelrirel.balootmasters.animation.FLAAnimationEntity
import org.pelrirel.balootmasters.animation.FLAAnimationEntityParser
import org.pelrirel.balootmasters.app.BLTApplication
import org.pelrirel.balootmasters.service.comunication.BaseRequest
import org.pelrirel.balootmasters.util.Config
import org.pelrirel.balootmasters.util.gson.Avatar

object FCMUtil {
    /**
     * Set to true after a 2xx upload; nothing in this object resets it.
     */
    var tokenSent = false

    fun getFCMToken() {
        // Runs on Dispatchers.IO because getToken and execute both block.
        GlobalScope.launch(Dispatchers.IO) {
            // Starts blank, so a failed lookup leaves it blank and the upload below is skipped.
            var refreshedToken: String? = ""
            try {
                var instanceID: FirebaseInstanceId? = null
                try {
                    instanceID = FirebaseInstanceId.getInstance()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (instanceID != null) {
                    refreshedToken = instanceID.getToken("YOUR_FCM_SENDER_ID", "FCM")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (!refreshedToken.isNullOrBlank()) {
                try {
                    BLTApplication.getAppContext()?.let { context ->
                        // Hand the token to the Helpshift SDK on its handler
                        if (refreshedToken != null && HelpshiftContext.verifyInstall()) {
                            val executor = ApiExecutorFactory.getHandlerExecutor()
                            executor.runAsync(PushTokenRegistrar(refreshedToken, context))
                        }
                    }

                    val url = Config.serverUrl + "/user/updateToken"

                    // Create the shared Gson instance on first use
                    if (AdapterRegistry.jsonAdapterFactory == null) {
                        val builder = GsonBuilder()
                        // The boxed and primitive Boolean classes are both registered, so either
                        // kind of field goes through BooleanTypeAdapter.
                        builder.registerTypeAdapter(Boolean::class.javaObjectType, BooleanTypeAdapter())
                        builder.registerTypeAdapter(Boolean::class.java, BooleanTypeAdapter())
                        builder.registerTypeAdapter(Avatar::class.java, AvatarTypeAdapter())
                        builder.registerTypeAdapter(FLAAnimationEntity::class.java, FLAAnimationEntityParser())
                        AdapterRegistry.typeAdapterFactory = builder
                        AdapterRegistry.jsonAdapterFactory = builder.create()
                    }
                    // For example, token abc serializes to {"deviceToken":"abc"}.
                    val jsonString = AdapterRegistry.jsonAdapterFactory!!.toJson(
                        UpdateDeviceTokenRequest(refreshedToken)
                    )
                    val body =
                        jsonString.toRequestBody(ApiClient.jsonMediaType)
                    val request = Request.Builder().url(url).post(body).build()
                    // This is a synchronous call, so a network failure throws into the catch
                    // below.
                    val response = ApiClient.httpClient.newCall(request).execute()

                    // Reading the body with string() consumes it fully and closes it.
                    if (response.isSuccessful) {
                        tokenSent = true
                        PreferencesStore.INSTANCE.setBoolean("has_ever_send_push", true)
                        val responseBody = response.body
                        if (responseBody != null)
                            responseBody.string()
                    } else {
                        // A non-success response is closed without being read.
                        response.toString()
                        response.close()
                    }

                } catch (e: Exception) {
                    if (e.localizedMessage != null) e.localizedMessage
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The single field becomes the deviceToken key of the JSON body.
     */
    data class UpdateDeviceTokenRequest(
        val deviceToken: String?
    ) : BaseRequest
}

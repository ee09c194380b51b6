/*
 * Acts as the InvocationHandler behind a dynamic proxy: each call on the proxied interface becomes
 * a blocking JSON POST that returns an ApiResult. invoke picks a Gson instance and builds the URL
 * with resolveRoute from the method's Route annotation. It serializes the first argument as the
 * body and runs the request on the shared OkHttpClient. The reply is parsed into the class named
 * by the return type's first type argument. Every failure path, thrown exceptions included, ends
 * in an ApiResult.Error; which Gson is used depends on the static useCustomGson flag and on
 * instances cached in AdapterRegistry.
 */
package app.network.api

import o.a.a.service.cookie.InMemoryCookieJar
import app.session.adapter.AdapterRegistry
import app.session.adapter.AvatarTypeAdapter
import app.session.adapter.BooleanTypeAdapter
import com.google.gson.internal.`$Gson$Types`
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.pelrirel.balootmasters.animation.FLAAnimationEntity
import org.pelrirel.balootmasters.animation.FLAAnimationEntityParser
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.util.Config
import org.pelrirel.balootmasters.util.gson.Avatar

class ApiClient : InvocationHandler {
    /**
     * Every error in this class is built here; "EMPTY" marks a missing, blank or unusable reply.
     */
    fun errorResult(message: String): ApiResult.Error<BaseModel> =
        ApiResult.Error(message)

    fun resolveRoute(method: Method): String {
        val (path, type) = if (method.isAnnotationPresent(Route::class.java)) {
            method.getAnnotation(Route::class.java).let { it.value to it.type }
        } else {
            "" to 0
        }

        // Types 1 and 2 take a whole URL from configuration and ignore the path. Any other type
        // appends the path to Config.serverUrl, and a method without Route gets Config.serverUrl
        // alone.
        return when (type) {
            1 -> Config.configuration.getConfig()
            2 -> Config.configuration.getConfig2()
            else -> Config.serverUrl + path
        }
    }

    override fun invoke(
        proxy: Any?,
        method: Method,
        args: Array<out Any?>?
    ): Any? {
        try {
            val gson: Gson = if (useCustomGson) {
                // The flag is cleared before building, so the custom instance serves only the next
                // call. With no registered factory, a default Gson is used.
                useCustomGson = false
                val builder = AdapterRegistry.typeAdapterFactory
                builder?.serializeNulls()
                builder?.create() ?: Gson()
            } else {
                // This runs only once. It registers adapters for Boolean in boxed and primitive
                // form, for Avatar and for FLAAnimationEntity. The builder is kept in
                // AdapterRegistry, so the custom branch later reuses it and adds null
                // serialization.
                if (AdapterRegistry.jsonAdapterFactory == null) {
                    val builder = GsonBuilder()
                    builder.registerTypeAdapter(Boolean::class.javaObjectType, BooleanTypeAdapter())
                    builder.registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanTypeAdapter())
                    builder.registerTypeAdapter(Avatar::class.java, AvatarTypeAdapter())
                    builder.registerTypeAdapter(FLAAnimationEntity::class.java, FLAAnimationEntityParser())
                    AdapterRegistry.typeAdapterFactory = builder
                    AdapterRegistry.jsonAdapterFactory = builder.create()
                }
                AdapterRegistry.jsonAdapterFactory!!
            }

            val url = resolveRoute(method)

            // Only the first argument is sent; with no arguments the POST carries an empty body
            // without a media type.
            val requestBody =
                if (!args.isNullOrEmpty()) {
                    val jsonRequest = gson.toJson(args[0])
                    jsonRequest.toRequestBody(jsonMediaType)
                } else {
                    "".toRequestBody(null)
                }

            // the response class comes from the first type argument of the method's return type
            val returnType = method.genericReturnType
            // The method must return a parameterized type, or this cast throws and the call ends
            // as an Error.
            val typeArgument = (returnType as ParameterizedType).actualTypeArguments[0]
            val canonicalType = `$Gson$Types`.canonicalize(typeArgument)
            val rawType = `$Gson$Types`.getRawType(canonicalType)
            canonicalType.hashCode()

            val request = Request.Builder()
                .url(url)
                .post(requestBody)
                .build()

            // execute blocks the calling thread until the reply arrives or a 15-second timeout
            // fires.
            val response = httpClient.newCall(request).execute()
            val body = response.body

            // A non-success status returns the error body text as the message, or "EMPTY" when
            // there is no body. A successful reply that parses to something other than a BaseModel
            // also becomes "EMPTY".
            return if (response.isSuccessful && body != null) {
                val jsonResponse = body.string()

                if (jsonResponse.isNotBlank()) {
                    gson.fromJson(jsonResponse, rawType).let { result ->
                        (result as? BaseModel)?.let { ApiResult.Success(it) }
                            ?: errorResult("EMPTY")
                    }
                } else {
                    errorResult("EMPTY")
                }
            } else body?.string()?.let { errorResult(it) } ?: errorResult("EMPTY")

        } catch (e: Exception) {
            // Exceptions, such as network failures or JSON parse errors, are only printed and then
            // fall through to the "EMPTY" error below.
            e.printStackTrace()
        }

        return errorResult("EMPTY")
    }

    companion object {

        /**
         * invoke reads this flag and resets it, so setting it affects only the next call made
         * through any ApiClient.
         */
        @JvmField
        var useCustomGson: Boolean = false

        val jsonMediaType = "application/json".toMediaTypeOrNull()

        /**
         * Every call shares this client; failed connections are not retried, and cookies are kept
         * in an InMemoryCookieJar.
         */
        val httpClient: OkHttpClient =
            OkHttpClient.Builder()
                .retryOnConnectionFailure(false)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .cookieJar(InMemoryCookieJar())
                .build()
    }
}

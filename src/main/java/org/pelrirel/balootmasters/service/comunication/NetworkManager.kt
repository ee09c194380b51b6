/*
 * Runs service calls and two direct HTTP requests on the IO dispatcher and reports their results
 * on the main thread. The scope-taking wrappers launch a coroutine that calls the matching suspend
 * form. The suspend forms build the service (or take one), run the caller's lambda against it,
 * then switch to Main to report. handleResponse is the shared reporting step for call,
 * getCountryCode and uploadImage. getCountryCode and uploadImage use ApiClient.httpClient directly
 * and turn every failure into ApiResult.Success carrying a model whose success flag is false. A
 * listener that is still held therefore gets onSuccess, not onError.
 */
package org.pelrirel.balootmasters.service.comunication

import android.graphics.Bitmap
import app.network.api.ApiClient
import app.network.api.ApiResult
import app.network.api.ResultListener
import app.session.adapter.AdapterRegistry
import app.session.adapter.AvatarTypeAdapter
import app.session.adapter.BooleanTypeAdapter
import com.google.gson.GsonBuilder
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.pelrirel.balootmasters.animation.FLAAnimationEntity
import org.pelrirel.balootmasters.animation.FLAAnimationEntityParser
import org.pelrirel.balootmasters.common.model.UploadImageResponse
import org.pelrirel.balootmasters.login.phoneauth.models.CountryCodeModel
import org.pelrirel.balootmasters.util.Config
import org.pelrirel.balootmasters.util.gson.Avatar

/**
 * Has no fields of its own. The shared state it touches is ApiClient.httpClient and the Gson
 * instance cached in AdapterRegistry.
 */
object NetworkManager {

    /** The form the callers use: the request runs in [scope] and the caller goes on at once. */
    fun <C : BaseService, B : BaseModel> call(
            scope: CoroutineScope,
            serviceClazz: Class<C>,
            call: (C) -> ApiResult<B>,
            callback: ResultListener?,
            completion: ((B) -> Unit)? = null
    ): Job = scope.launch { call(call, serviceClazz, callback, completion) }

    /**
     * For callers that already hold a service object. Completion receives the raw ApiResult, Error
     * included, and no ResultListener is involved, so hideLoading is never called on this path.
     */
    fun <C : BaseService, B : BaseModel> callWithCompletion(
            scope: CoroutineScope,
            service: C,
            call: (C) -> ApiResult<B>,
            completion: (ApiResult<B>) -> Unit
    ): Job = scope.launch { callWithCompletion(call, service, completion) }

    /**
     * Same as the form above, but the service is built from its interface class by the suspend
     * overload.
     */
    fun <C : BaseService, B : BaseModel> callWithCompletion(
            scope: CoroutineScope,
            serviceClazz: Class<C>,
            call: (C) -> ApiResult<B>,
            completion: (ApiResult<B>) -> Unit
    ): Job = scope.launch { callWithCompletion(call, serviceClazz, completion) }

    suspend fun <C : BaseService, B : BaseModel> call(
            call: (C) -> ApiResult<B>,
            serviceClazz: Class<C>,
            callback: ResultListener?,
            completion: ((B) -> Unit)?
    ) {
        // The lambda's request blocks, so it runs on IO. Reporting moves to Main so listeners can
        // touch views.
        withContext(Dispatchers.IO) {
            // Proxy routes every method call on the interface to a new ApiClient acting as the
            // InvocationHandler. serviceClazz must be an interface or newProxyInstance throws. The
            // cast to C is unchecked.
            val service =
                    Proxy.newProxyInstance(
                            ApiClient::class.java.classLoader,
                            arrayOf(serviceClazz),
                            ApiClient()
                    ) as C
            // An exception thrown by the lambda is not caught here. It leaves the coroutine, and
            // neither completion nor callback runs.
            val result = call(service)
            withContext(Dispatchers.Main) {
                handleResponse(result, completion, callback)
            }
        }
    }

    /**
     * Skips the proxy and runs the lambda against the given service.
     */
    suspend fun <C : BaseService, B : BaseModel> callWithCompletion(
            call: (C) -> ApiResult<B>,
            service: C,
            completion: (ApiResult<B>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            val result = call(service)
            withContext(Dispatchers.Main) {
                completion(result)
            }
        }
    }

    suspend fun <C : BaseService, B : BaseModel> callWithCompletion(
            call: (C) -> ApiResult<B>,
            serviceClazz: Class<C>,
            completion: (ApiResult<B>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            val service =
                    Proxy.newProxyInstance(
                            ApiClient::class.java.classLoader,
                            arrayOf(serviceClazz),
                            ApiClient()
                    ) as C
            val result = call(service)
            withContext(Dispatchers.Main) {
                completion(result)
            }
        }
    }

    /**
     * On Success, completion runs before callback.onSuccess, so state set in completion is visible
     * to the listener. On Error, only the listener hears about it; completion is not invoked.
     */
    fun <B : BaseModel> handleResponse(response: ApiResult<B>,
                       completion: ((B) -> Unit)?,
                       callback: ResultListener?) {
        when (response) {
            is ApiResult.Success<B> -> {
                completion?.invoke(response.response)
                callback?.onSuccess(response.response)
            }
            is ApiResult.Error -> callback?.onError(response.content)
        }
        // Runs after either branch: the request has ended. If callback is null, nothing is reported at all.
        callback?.hideLoading()
    }

    /**
     * The listener is held weakly, so it can be collected while the request is in flight.
     * weakCallback.get() then returns null and handleResponse reports nothing.
     */
    suspend fun getCountryCode(weakCallback: WeakReference<ResultListener>) {
        withContext(Dispatchers.IO) {
            try {
                // Uses the blt.countryCodeUrl system property when set, otherwise the built-in
                // default. execute() blocks, which is why this runs inside the IO context.
                val request = Request.Builder().url(System.getProperty("blt.countryCodeUrl", "https://ipapi.co/country_calling_code/")).get().build()
                val response = ApiClient.httpClient.newCall(request).execute()

                val responseBody = response.body
                if (response.isSuccessful && responseBody != null) {
                    // string() reads the whole body and closes it, releasing the connection on
                    // this path.
                    val countryCodeJson = responseBody.string()
                    if (countryCodeJson.isNotBlank()) {
                        // Keeps only the digits of the reply, so a body such as "+44" becomes
                        // "44".
                        val countryCodeModel = CountryCodeModel(countryCodeJson.replace(Regex("[^0-9]"),""))
                        withContext(Dispatchers.Main) {
                            handleResponse(ApiResult.Success(countryCodeModel), null, weakCallback.get())
                        }
                    } else {
                        // A blank body is reported as a model with an empty code and success set
                        // to false.
                        val countryCodeModel = CountryCodeModel("")
                        countryCodeModel.success = false
                        withContext(Dispatchers.Main) {
                            handleResponse(ApiResult.Success(countryCodeModel), null, weakCallback.get())
                        }
                    }
                } else {
                    // The body is not read on this path, so the response is closed explicitly.
                    // Status and message are not passed to the listener.
                    response.message
                    response.close()
                    val countryCodeModel = CountryCodeModel("")
                    countryCodeModel.success = false
                    withContext(Dispatchers.Main) {
                        handleResponse(ApiResult.Success(countryCodeModel), null, weakCallback.get())
                    }
                }
            } catch (exception: Exception) {

                // Also catches anything thrown inside the handleResponse calls above, such as a
                // listener throwing in onSuccess. In that case the listener is reported to a
                // second time, with a failure model.
                exception.message
                exception.printStackTrace()
                val countryCodeModel = CountryCodeModel("")
                countryCodeModel.success = false
                withContext(Dispatchers.Main) {
                    handleResponse(ApiResult.Success(countryCodeModel), null, weakCallback.get())
                }
            }
        }
    }

    /** The form the callers use: the upload runs on its own and the caller goes on at once. */
    fun uploadImage(bitmap: Bitmap, route: String, callback: ResultListener): Job =
            CoroutineScope(Dispatchers.Main).launch { uploadImage(bitmap, route, WeakReference(callback)) }

    suspend fun uploadImage(
            bitmap: Bitmap,
            route: String,
            weakCallback: WeakReference<ResultListener>
    ) {
        withContext(Dispatchers.IO) {
            try {
                val outputStream = ByteArrayOutputStream()
                // Encodes the bitmap as JPEG at quality 80 into memory. The whole encoded image is
                // buffered before upload.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)

                // A single form part: field "uploaded_file", file name "baloot_image", type
                // image/jpeg.
                val body =
                        MultipartBody.Builder()
                                .setType(MultipartBody.FORM)
                                .addFormDataPart(
                                        "uploaded_file",
                                        "baloot_image",
                                        outputStream.toByteArray().toRequestBody(
                                                "image/jpeg".toMediaTypeOrNull()
                                        )
                                )
                                .build()

                // Joined with nothing in between, so any separating slash must come from route or
                // from Config.serverUrl.
                val url = "${Config.serverUrl}$route"
                val request = Request.Builder().url(url).post(body).build()
                val response = ApiClient.httpClient.newCall(request).execute()

                val responseBody = response.body
                if (response.isSuccessful && responseBody != null) {
                    val responseJson = responseBody.string()
                    if (responseJson.isNotBlank()) {
                        // Builds the shared Gson instance on first use
                        if (AdapterRegistry.jsonAdapterFactory == null) {
                            // Boolean adapters are registered for both the boxed and the primitive
                            // type, because Gson looks these up as separate types. Both the
                            // builder and the built Gson are stored in AdapterRegistry.
                            val typeAdapterFactory = GsonBuilder()
                            typeAdapterFactory.registerTypeAdapter(
                                    Boolean::class.javaObjectType,
                                    BooleanTypeAdapter()
                            )
                            typeAdapterFactory.registerTypeAdapter(
                                    Boolean::class.javaPrimitiveType,
                                    BooleanTypeAdapter()
                            )
                            typeAdapterFactory.registerTypeAdapter(Avatar::class.java, AvatarTypeAdapter())
                            typeAdapterFactory.registerTypeAdapter(
                                    FLAAnimationEntity::class.java,
                                    FLAAnimationEntityParser()
                            )
                            AdapterRegistry.typeAdapterFactory = typeAdapterFactory
                            AdapterRegistry.jsonAdapterFactory = typeAdapterFactory.create()
                        }
                        // Non-null here: it was either set just above or already present.
                        val gson = AdapterRegistry.jsonAdapterFactory!!
                        val responseModel = gson.fromJson(
                                responseJson,
                                UploadImageResponse::class.java
                        )
                        withContext(Dispatchers.Main) {
                            handleResponse(
                                    ApiResult.Success(responseModel),
                                    null,
                                    weakCallback.get()
                            )
                        }
                    } else {
                        // A blank body is reported as a default UploadImageResponse with success
                        // set to false.
                        val responseModel = UploadImageResponse()
                        responseModel.success = false
                        withContext(Dispatchers.Main) {
                            handleResponse(
                                    ApiResult.Success(responseModel),
                                    null,
                                    weakCallback.get()
                            )
                        }
                    }
                } else {
                    // The body is not read, so the response is closed here. The HTTP status is not
                    // passed on; the listener sees only success set to false.
                    response.message
                    response.close()
                    val responseModel = UploadImageResponse()
                    responseModel.success = false
                    withContext(Dispatchers.Main) {
                        handleResponse(ApiResult.Success(responseModel), null, weakCallback.get())
                    }
                }
            } catch (exception: Exception) {
                // Compression, network and JSON parsing errors all end here and are reported as a
                // success-false UploadImageResponse.
                exception.message
                exception.printStackTrace()
                val responseModel = UploadImageResponse()
                responseModel.success = false
                withContext(Dispatchers.Main) {
                    handleResponse(ApiResult.Success(responseModel), null, weakCallback.get())
                }
            }
        }
    }
}

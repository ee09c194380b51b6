package org.pelrirel.balootmasters.service.comunication

import app.network.api.ApiResult
import app.network.api.ResultListener
import kotlinx.coroutines.CoroutineScope

/**
 * The body NetworkManager.call runs, as a class a caller can hand to launch: runs [call] on a
 * [serviceClass] proxy, [callback] gets the model on success, then [ownerModel] the result.
 */
class NetworkManagerCall<C : BaseService>(
    private val call: (C) -> Any?,
    private val serviceClass: Class<C>,
    private val ownerModel: ResultListener?,
    private val callback: ((Nothing) -> Any?)? = null,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = NetworkManager.call(
        { service: C -> call(service) as ApiResult<BaseModel> },
        serviceClass,
        ownerModel,
        callback as ((BaseModel) -> Unit)?
    )
}

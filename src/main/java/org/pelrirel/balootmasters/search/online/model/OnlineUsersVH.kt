/*
 * Holds the online-users list for a screen: the first read of the model LiveData creates it and
 * starts a load through NetworkManager, with this object receiving the result in handleResult.
 */
package org.pelrirel.balootmasters.search.online.model

import app.ui.model.BaseNetworkViewModel
import app.util.helpers.AppUtils
import androidx.lifecycle.MutableLiveData
import org.pelrirel.balootmasters.search.common.model.OnlineUsersModel
import org.pelrirel.balootmasters.search.common.service.SearchService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager

class OnlineUsersVH : BaseNetworkViewModel<OnlineUsersModel>() {
    override fun handleResult(result: BaseModel) {
        if (result is OnlineUsersModel) {
            getModelLiveData().setValue(result)
        } else {
            // forwards any other result as an event, then clears it
            AppUtils.postModelResponse(0, result, null, 5, eventLiveData)
            // LiveData replays its latest value to new observers, so resetting to null stops a
            // later observer from getting this result again.
            eventLiveData.setValue(null)
        }
    }

    var lastQuery: String? = null

    fun loadOnlineUsers() {
        NetworkManager.call(viewScope, SearchService::class.java, { it.loadOnlineUsers() }, this)
    }

    private val modelLazy = lazy {
        MutableLiveData<OnlineUsersModel>().apply {
            loadOnlineUsers()
        }
    }

    override fun getModelLiveData() = modelLazy.value

}

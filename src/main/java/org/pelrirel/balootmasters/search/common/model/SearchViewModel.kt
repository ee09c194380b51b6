package org.pelrirel.balootmasters.search.common.model

import androidx.lifecycle.MutableLiveData

import app.ui.model.BaseNetworkViewModel
import app.util.helpers.AppUtils

import org.pelrirel.balootmasters.search.common.service.SearchService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager

open class SearchViewModel : BaseNetworkViewModel<BaseModel>() {

    var selectedUserId: String? = null
    var searchQuery: String? = null

    private val results = MutableLiveData<BaseModel>()

    /**
     * SearchModel replies feed the model LiveData; any other reply is routed out as an event.
     */
    override fun handleResult(result: BaseModel) {
        if (result is SearchModel) {
            getModelLiveData().postValue(result)
        } else {
            AppUtils.postModelResponse(0, result, null, 5, eventLiveData)
            // LiveData replays its last value to new observers; resetting to null keeps this event
            // from repeating.
            eventLiveData.postValue(null)
        }
    }

    fun search(type: SearchType, userName: String?) {
        // A null name sends no request and leaves the previous searchQuery untouched.
        if (userName == null) return
        searchQuery = userName
        NetworkManager.call(viewScope, SearchService::class.java, SearchAction(type, userName), this)
    }

    fun unblockUser(userId: String) {
        NetworkManager.call(viewScope, SearchService::class.java, UnblockAction(userId), this) { result ->
            if (!result.hasError()) {
                sendEvent()
                showUnknownError()
            }
        }
    }

    override fun getModelLiveData() = results
}

/*
 * Loads the blocked list: the first read of the LiveData creates it and starts loadBlocked, which
 * calls SearchService.loadBlocked through NetworkManager in viewScope.
 */
package org.pelrirel.balootmasters.search.blocked.model

import androidx.lifecycle.MutableLiveData

import org.pelrirel.balootmasters.search.common.model.SearchViewModel
import org.pelrirel.balootmasters.search.common.service.SearchService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager

class BlockedViewModel : SearchViewModel() {

    // Loading starts on the first access to the model.
    private val modelLazy = lazy {
        MutableLiveData<BaseModel>().apply {
            // Runs inside apply before the lazy value is stored, so the request begins on first
            // access.
            loadBlocked()
        }
    }

    private val modelData: MutableLiveData<BaseModel> by modelLazy

    override fun getModelLiveData() = modelData

    fun loadBlocked() {
        NetworkManager.call(viewScope, SearchService::class.java, { service: SearchService -> service.loadBlocked() }, this)
    }
}

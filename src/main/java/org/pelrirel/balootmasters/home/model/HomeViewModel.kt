package org.pelrirel.balootmasters.home.model

import androidx.lifecycle.MutableLiveData
import app.session2.ResourceLoader
import app.session2.UserSession
import app.ui.model.BaseNetworkViewModel
import h.h.a.e.d.b
import h.h.a.e.d.d
import org.pelrirel.balootmasters.common.model.SearchingModel
import org.pelrirel.balootmasters.home.service.HomeService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager
import org.pelrirel.balootmasters.service.pusher.PusherManager

class HomeViewModel : BaseNetworkViewModel<HomeModel>() {
    /**
     * The first read of this property calls loadHome(), so home data is requested only once the
     * live data is first needed.
     */
    private val model: MutableLiveData<HomeModel> by lazy {
        MutableLiveData<HomeModel>().also {
            loadHome()
        }
    }

    var isHomeLoaded = false
    var isRewardTaken: Boolean = false

    init {
        val pusher = (PusherManager.getPusher().b as d)
        pusher.a.c(b(pusher))
    }

    override fun handleResult(result: BaseModel) {
        when (result) {
            is HomeModel -> {
                // A HomeModel with an error is dropped: the session, ResourceLoader and live data
                // keep their old values.
                if (!result.hasError()) {
                    UserSession.setCurrentUser(result.user)
                    result.assetUrl.let {
                        ResourceLoader.cardBackName = it
                    }
                    result.fbImageUrl.let {
                        ResourceLoader.cardStyleName = it
                    }
                    // Set last, so observers see the session user and ResourceLoader names already
                    // updated.
                    model.value = result
                }
            }
            is SearchingModel -> {
                handleSearchResult(result)
            }

            else -> {
                postModelResponse(0, result, null, 5, eventLiveData)
                // Cleared right after posting, so the result is not kept as the latest value.
                eventLiveData.value = null
            }
        }
    }

    fun loadHome() {
        NetworkManager.call(
            viewModelScope = viewScope,
            serviceClazz = HomeService::class.java,
            call = { it.loadHome(HomeRequest(2, 1.22)) },
            callback = this
        )
    }

    fun takeReward() {
        NetworkManager.call(
            viewModelScope = viewScope,
            serviceClazz = HomeService::class.java,
            call = { it.takeReward() },
            callback = this
        )
    }

    /**
     * The first call reaches the lazy property and so starts loadHome().
     */
    override fun getModelLiveData(): MutableLiveData<HomeModel> = model
}

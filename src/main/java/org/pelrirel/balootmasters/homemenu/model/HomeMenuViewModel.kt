package org.pelrirel.balootmasters.homemenu.model

import app.ui.model.BaseNetworkViewModel
import app.util.helpers.AppUtils
import f.r.p_2
import org.pelrirel.balootmasters.home.model.HomeModel
import org.pelrirel.balootmasters.home.service.HomeService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager

class HomeMenuViewModel : BaseNetworkViewModel<BaseModel>() {

    private val liveData = p_2<BaseModel>()

    override fun handleResult(result: BaseModel) {
        when (result) {
            is HomeModel -> {
                // Only a HomeModel result is forwarded, posted as 1000 on eventLiveData; every
                // other result type is ignored.
                AppUtils.postModelResponse(1000, eventLiveData = eventLiveData)
            }
        }
    }

    /**
     * onComplete is handed to NetworkManager as the callback for TakeRewardCall, so it runs when
     * NetworkManager calls back.
     */
    fun takeReward(onComplete: () -> Unit) {
        NetworkManager.call(viewModelScope, HomeService::class.java, TakeRewardCall, this) {
            onComplete()
        }
    }

    override fun getModelLiveData(): p_2<BaseModel> {
        return liveData
    }
}

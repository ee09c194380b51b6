/*
 * Backs the home menu screen by sending the take-reward and logout requests through
 * NetworkManager. When a HomeModel result comes back, handleResult posts a response to
 * eventLiveData, and getModelLiveData returns the view model's own private MutableLiveData.
 */
package org.pelrirel.balootmasters.homemenu.model

import app.ui.model.BaseNetworkViewModel
import app.util.helpers.AppUtils
import androidx.lifecycle.MutableLiveData
import org.pelrirel.balootmasters.home.model.HomeModel
import org.pelrirel.balootmasters.home.service.HomeService
import org.pelrirel.balootmasters.service.LoginService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager

class HomeMenuViewModel : BaseNetworkViewModel<BaseModel>() {

    private val liveData = MutableLiveData<BaseModel>()

    override fun handleResult(result: BaseModel) {
        // Only a HomeModel result posts an event; any other BaseModel result falls through the
        // when and is ignored.
        when (result) {
            is HomeModel -> {
                AppUtils.postModelResponse(1000, null, null, 6, eventLiveData)
            }
        }
    }

    fun takeReward(onComplete: () -> Unit) {
        // This view model is passed as the handler, and onComplete is handed to
        // NetworkManager.call as the trailing lambda.
        NetworkManager.call(viewScope, HomeService::class.java, TakeRewardCall, this) {
            onComplete()
        }
    }

    /**
     * Tells the server; the view then clears the session and opens the login screen.
     */
    fun logout() {
        // Passes null where takeReward passes this, so this view model is not given as the handler
        // for the logout result.
        NetworkManager.call(viewScope, LoginService::class.java, LogoutCall, null)
    }

    override fun getModelLiveData(): MutableLiveData<BaseModel> {
        return liveData
    }
}

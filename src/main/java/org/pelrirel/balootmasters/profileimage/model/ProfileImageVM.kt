/*
 * Drives the profile avatar screen by loading avatars and turning every network result into model
 * or event updates. Results arrive in handleResult, which branches on the response type. A full
 * ProfileAvatarModel replaces the model and becomes the session's current user, while the other
 * responses emit UIUpdate events. It also supplies a Facebook callback manager and reacts to login
 * success.
 */
package org.pelrirel.balootmasters.profileimage.model

import app.analytics.AnalyticsLogger
import com.facebook.CallbackManager
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginResult
import app.session2.FacebookLoginHelper
import app.session2.UserSession
import app.ui.model.BaseNetworkViewModel
import ui.update.UIUpdate
import androidx.lifecycle.MutableLiveData
import org.pelrirel.balootmasters.common.model.UploadImageResponse
import org.pelrirel.balootmasters.login.mainlogin.model.PartnerConnectResponse
import org.pelrirel.balootmasters.profileimage.service.ProfileImageService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager
import org.pelrirel.balootmasters.store.model.ChangeUsernameResponse
import org.pelrirel.balootmasters.store.model.StoreModel

class ProfileImageVM : BaseNetworkViewModel<ProfileAvatarModel>(), FacebookLoginHelper.LoginCallback {

    /**
     * Branch order matters only in that each response type matches one case, and any unlisted type
     * falls through to the generic event.
     */
    override fun handleResult(result: BaseModel) {
        if (result is ProfileAvatarModel) {
            modelLiveData.value = result
            // Keeps the session user in step with the freshly loaded profile.
            UserSession.setCurrentUser(result.user)
        } else if (result is PartnerConnectResponse) {
            if (result.hasSuccess()) {
                AnalyticsLogger.logEvent(
                    "Connect_With_Facebook", null
                )
                eventLiveData.value = UIUpdate(1001)
            }
        } else if (result is StoreModel) {
            // Only canChangeName changes; the existing model is kept. Reassigning the same object
            // notifies observers, and a null model stays null.
            val model = modelLiveData.value
            model?.let {
                it.canChangeName = result.canChangeName
            }
            modelLiveData.value = model

        } else if (result is ChangeUsernameResponse) {
            eventLiveData.value = UIUpdate(0, result, result.errorSystemMessage?.text)
            // Clearing right after emitting stops a returning observer from receiving this event
            // again.
            eventLiveData.value = null
        } else if (result is UploadImageResponse) {
            eventLiveData.value = UIUpdate(0, result)
        } else {
            eventLiveData.value = UIUpdate(0, result)
            eventLiveData.value = null
        }
    }

    fun loadAvatars() {
        NetworkManager.call(
            viewScope,
            ProfileImageService::class.java,
            { service: ProfileImageService -> service.loadAvatars() },
            this
        )
    }

    // The avatars are requested on first access of the live data
    private val modelHolder by lazy {
        // Creating the holder starts the avatar request, so it runs once, on first access, and not
        // again.
        MutableLiveData<ProfileAvatarModel>().also {
            loadAvatars()
        }
    }


    override fun onSuccess(result: LoginResult?) {
        // A successful Facebook login emits UIUpdate(1), which is then cleared like the other
        // one-shot events.
        eventLiveData.value = UIUpdate(1)
        eventLiveData.value = null
    }

    private var callbackManager: CallbackManager? = null

    override fun getCallbackManager(): CallbackManager {
        // Created on first request and reused afterwards, so each call gets the same manager.
        if (callbackManager == null) {
            callbackManager = CallbackManagerImpl()
        }
        return callbackManager!!
    }

    override fun getModelLiveData(): MutableLiveData<ProfileAvatarModel> {
        return modelHolder
    }

    /**
     * Cancelled or failed logins emit no event.
     */
    override fun onCancel() {}
    override fun onError(e: FacebookException) {}
}

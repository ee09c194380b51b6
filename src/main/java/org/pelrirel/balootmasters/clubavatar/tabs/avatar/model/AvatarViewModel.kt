/*
 * Loads the club avatar list, and sends avatar choices and image uploads through NetworkManager,
 * with results arriving in handleResult. An avatar list result fills the model LiveData and also
 * the separate price LiveData. An upload response is posted to eventLiveData. Setting an avatar
 * passes a SetAvatarSuccess as its success callback, which posts its own event.
 */
package org.pelrirel.balootmasters.clubavatar.tabs.avatar.model

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData

import app.ui.model.BaseNetworkViewModel
import app.util.helpers.AppUtils

import org.pelrirel.balootmasters.clubavatar.model.ClubAvatarModel
import org.pelrirel.balootmasters.clubavatar.service.ClubAvatarService
import org.pelrirel.balootmasters.common.model.UploadImageResponse
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class AvatarViewModel : BaseNetworkViewModel<ClubAvatarModel>() {
    /**
     * The first read of this property starts loadAvatars, so nothing is fetched until the LiveData
     * is first requested, for example through getModelLiveData.
     */
    val _model: MutableLiveData<ClubAvatarModel> by lazy {
        MutableLiveData<ClubAvatarModel>().also {
            loadAvatars()
        }
    }
    @JvmField var avatarPriceLiveData = MutableLiveData<Int>()
    override fun getModelLiveData(): MutableLiveData<ClubAvatarModel> = _model

    override fun handleResult(result: BaseModel) {
        when (result) {
            is ClubAvatarModel -> {
                getModelLiveData().value = result
                // The price is also published on its own, so price observers get the price from
                // each new list result.
                avatarPriceLiveData.value = result.avatarPrice
            }
            is UploadImageResponse -> {
                AppUtils.postModelResponse(
                    0,
                    result,
                    null,
                    5,
                    eventLiveData
                )
            }
        }
    }

    /**
     * Loading starts at once; the upload holds this view model only weakly, so a pending upload
     * does not keep it alive.
     */
    fun uploadImage(bitmap: Bitmap, route: String) {
        showLoading()
        GlobalScope.launch { NetworkManager.uploadImage(bitmap, route, WeakReference(this@AvatarViewModel)) }
    }

    fun setAvatar(option: String) {
        showLoading()
        NetworkManager.call(viewScope, ClubAvatarService::class.java, SetAvatarCall(option), this, SetAvatarSuccess(this))
    }

    fun loadAvatars() {
        NetworkManager.call(
            viewScope, ClubAvatarService::class.java, { service -> service.loadAvatars() }, this
        )
    }
}

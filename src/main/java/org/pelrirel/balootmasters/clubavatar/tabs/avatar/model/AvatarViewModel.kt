package org.pelrirel.balootmasters.clubavatar.tabs.avatar.model

import androidx.lifecycle.MutableLiveData

import app.ui.model.BaseNetworkViewModel
import app.util.helpers.AppUtils

import org.pelrirel.balootmasters.clubavatar.model.ClubAvatarModel
import org.pelrirel.balootmasters.clubavatar.service.ClubAvatarService
import org.pelrirel.balootmasters.common.model.UploadImageResponse
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager

class AvatarViewModel : BaseNetworkViewModel<ClubAvatarModel>() {
    /**
     * The lazy initializer starts loadAvatars on first access, so the request is sent only when
     * this LiveData is first read.
     */
    val _model: MutableLiveData<ClubAvatarModel> by lazy {
        MutableLiveData<ClubAvatarModel>().also {
            loadAvatars()
        }
    }
    var avatarPriceLiveData = MutableLiveData<Int>()
    override fun getModelLiveData(): MutableLiveData<ClubAvatarModel> = _model

    override fun handleResult(result: BaseModel) {
        // Result types other than these two are ignored.
        when (result) {
            is ClubAvatarModel -> {
                getModelLiveData().value = result
                // The price is also published on its own LiveData for observers that need only it.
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

    fun loadAvatars() {
        NetworkManager.call(
            viewScope, ClubAvatarService::class.java, { service -> service.loadAvatars() }, this
        )
    }
}

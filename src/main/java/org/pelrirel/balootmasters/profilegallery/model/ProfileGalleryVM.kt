/*
 * Drives the profile gallery screen. The first getModelLiveData call creates the live data, which
 * triggers loadGallery, so profileId must already be set. Like and delete go through launchCall,
 * which marks the request started and runs the call against ProfileService in viewScope.
 * handleResult gets each result: a GalleryModel becomes the live data value, and any other result
 * is posted to eventLiveData.
 */
package org.pelrirel.balootmasters.profilegallery.model

import app.ui.model.BaseNetworkViewModel
import app.util.helpers.AppUtils
import androidx.lifecycle.MutableLiveData
import org.pelrirel.balootmasters.common.model.UploadImageResponse
import org.pelrirel.balootmasters.profile.model.ProfileRequest
import org.pelrirel.balootmasters.profile.service.ProfileService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager
import org.pelrirel.balootmasters.service.comunication.NetworkManagerCall
import kotlinx.coroutines.launch

class ProfileGalleryVM : BaseNetworkViewModel<GalleryModel>() {

    /**
     * While this is null, loadGallery sends no request, and the first live data access loads
     * nothing.
     */
    var profileId: String? = null

    // Creating the live data starts loading the gallery.
    private val _model: MutableLiveData<GalleryModel> by lazy {
        MutableLiveData<GalleryModel>().also {
            loadGallery()
        }
    }

    override fun getModelLiveData(): MutableLiveData<GalleryModel> {
        return _model
    }

    override fun handleResult(result: BaseModel) {
        if(result is GalleryModel)
            getModelLiveData().setValue(result)
        else if (result is UploadImageResponse)
            AppUtils.postModelResponse(0, result, null, 5, eventLiveData)
        else {
            AppUtils.postModelResponse(0, result, null, 5, eventLiveData)
            // Unlike the upload branch, this one resets eventLiveData to null after posting.
            eventLiveData.setValue(null)
        }
    }

    fun likeImage(imageId: Int) = launchCall(LikeImageCall(imageId, this))

    fun deleteImage(imageId: Int) = launchCall(DeleteImageCall(imageId, this))

    /**
     * The call is built before launch and gets the service from NetworkManagerCall when it runs.
     */
    private fun launchCall(call: (ProfileService) -> Any?) {
        onRequestStarted()
        viewScope.launch(block = NetworkManagerCall(call, ProfileService::class.java, this))
    }

    fun loadGallery() {

        if (profileId != null) {
            // Unlike launchCall, this path does not call onRequestStarted before the request.
            NetworkManager.call(viewScope, ProfileService::class.java, { service: ProfileService -> service.loadGallery(ProfileRequest(profileId ?: "")) }, this)
        }
    }
}

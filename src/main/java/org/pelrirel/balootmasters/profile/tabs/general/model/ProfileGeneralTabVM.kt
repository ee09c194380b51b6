package org.pelrirel.balootmasters.profile.tabs.general.model

import app.client.core.billing.ProductInfo
import app.club.nav.viewmodel.ClubModelViewModel
import app.ui.model.BaseNetworkViewModel
import f.r.p_2
import org.pelrirel.balootmasters.common.model.UploadImageResponse
import org.pelrirel.balootmasters.profile.model.DonationsModel
import org.pelrirel.balootmasters.profile.model.LoadDonationRequest
import org.pelrirel.balootmasters.profile.model.ProfileModel
import org.pelrirel.balootmasters.profile.model.ProfileRequest
import org.pelrirel.balootmasters.profile.service.ProfileService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager
import org.pelrirel.balootmasters.store.model.ExchangeRubiesResponse
import org.pelrirel.balootmasters.store.model.ProductType

/**
 * Profile id defaults to the session token read at construction; loadProfile does nothing while it
 * is null.
 */
class ProfileGeneralTabVM  constructor() : BaseNetworkViewModel<ProfileModel>() {
    var profileId: String? = ClubModelViewModel.sessionToken

    // The profile is requested the first time the live data is accessed.
    public override val modelLiveData: p_2<ProfileModel> by lazy {
        p_2<ProfileModel>().also {
            loadProfile()
        }
    }

    var itemsByKey: HashMap<String, ProductInfo>? = null
    var retryCount = 0
    var isLoading = false

    /**
     * A null type sends no request. The requested type is written onto the returned
     * DonationsModel.
     */
    fun loadDonations(type: ProductType?) {
        if (type != null) {
            NetworkManager.call(
                    viewScope,
                    ProfileService::class.java,
                    { service ->
                        service.loadDonations(LoadDonationRequest(type))
                    },
                    this@ProfileGeneralTabVM
            ) { result: DonationsModel ->
                result.type = type
            }
        }
    }

    fun loadProfile() {
        // Copied to a local so the request uses a fixed non-null value even if profileId is
        // reassigned later.
        val profileIdToLoad = profileId
        if (profileIdToLoad != null) {
            NetworkManager.call(
                    viewScope,
                    ProfileService::class.java,
                    { service ->
                        service.loadProfile(ProfileRequest(profileIdToLoad))
                    },
                    this@ProfileGeneralTabVM
            ) { result: ProfileModel ->
                if (!result.hasError()) {
                    // The current user is replaced only by a response without an error.
                    ClubModelViewModel.currentUser = result.user
                }
            }
        }
    }

    /**
     * Profile results go to modelLiveData; every other result goes to eventLiveData.
     */
    override fun handleResult(result: BaseModel) {
        when (result) {
            is ProfileModel -> modelLiveData.i(result)
            is UploadImageResponse -> postModelResponse(model = result, eventLiveData = eventLiveData)
            is ExchangeRubiesResponse -> {
                // Exchange responses are posted with type 1, while other results use the default
                // type.
                postModelResponse(type = 1, model = result, eventLiveData = eventLiveData)
                eventLiveData.i(null)
            }
            else -> {
                postModelResponse(model = result, eventLiveData = eventLiveData)
                eventLiveData.i(null)
            }
        }
    }
}

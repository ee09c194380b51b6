/*
 * Backs the general profile tab: it loads a profile by profileId, exposes it through lazily
 * created live data, and sends one-off actions such as like, friend changes, block, invite, gifts
 * and currency exchange. Most actions go through launchCall, which marks the request as started
 * and runs a NetworkManagerCall built from a service-call object, the service class, this view
 * model and an optional result handler. Profile and donation loads use NetworkManager.call
 * directly, with an inline lambda and a callback. handleResult routes each model by type: profiles
 * go into the model live data, and other models go into the event live data.
 */
package org.pelrirel.balootmasters.profile.tabs.general.model

import app.util.helpers.postModelResponse
import app.billing.product.ProductDetails
import app.club.nav.viewmodel.ClubModelViewModel
import app.ui.model.BaseNetworkViewModel
import app.ui.model.BaseViewModel
import androidx.lifecycle.MutableLiveData
import org.pelrirel.balootmasters.common.model.UploadImageResponse
import org.pelrirel.balootmasters.profile.model.DonationsModel
import org.pelrirel.balootmasters.profile.model.LoadDonationRequest
import org.pelrirel.balootmasters.profile.model.ProfileModel
import org.pelrirel.balootmasters.profile.model.ProfileRequest
import org.pelrirel.balootmasters.profile.service.ProfileService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager
import org.pelrirel.balootmasters.service.comunication.NetworkManagerCall
import org.pelrirel.balootmasters.service.comunication.BaseService
import org.pelrirel.balootmasters.search.common.service.SearchService
import org.pelrirel.balootmasters.dialogs.gifts.service.GiftsService
import org.pelrirel.balootmasters.store.service.StoreService
import kotlinx.coroutines.launch
import org.pelrirel.balootmasters.store.model.ExchangeRubiesResponse
import org.pelrirel.balootmasters.store.model.ProductType

class ProfileGeneralTabVM  constructor() : BaseNetworkViewModel<ProfileModel>() {
    /**
     * Defaults to ClubModelViewModel.sessionToken; while it is null, loadProfile and the
     * user-targeted actions send nothing.
     */
    var profileId: String? = ClubModelViewModel.sessionToken

    // The profile is requested the first time the live data is accessed.
    override fun getModelLiveData() = modelData

    private val modelData: MutableLiveData<ProfileModel> by lazy {
        MutableLiveData<ProfileModel>().also {
            loadProfile()
        }
    }

    var itemsByKey: HashMap<String, ProductDetails>? = null
    var retryCount = 0
    /** Diamonds the last exchange gives, shown in the success message. */
    var exchangedAmount = 0
    var isLoading = false

    /**
     * A null type sends nothing; otherwise the callback writes the requested type into the
     * returned DonationsModel.
     */
    fun exchangeDonation(type: ProductType?) {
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

    /**
     * Each user-targeted action returns null without making a request when profileId is null, and
     * returns Unit otherwise.
     */
    fun likeProfile() = profileId?.let { launchCall(LikeProfileServiceCall(it), ProfileService::class.java) }

    fun addFriend() = profileId?.let { launchCall(AddFriendServiceCall(it), SearchService::class.java) }

    /**
     * Only remove-friend passes a result handler, which clears isFriend on the loaded profile
     * after a successful response.
     */
    fun removeFriend() = profileId?.let {
        launchCall(RemoveFriendServiceCall(it), SearchService::class.java, RemoveFriendResultHandler(this))
    }

    fun blockProfile() = profileId?.let { launchCall(BlockProfileServiceCall(it), ProfileService::class.java) }

    fun sendInvite() = profileId?.let { launchCall(SendInviteServiceCall(it), ProfileService::class.java) }

    /**
     * Gifts and exchanges need no profileId, so they always launch.
     */
    fun loadGifts() = launchCall(LoadGiftsCall, GiftsService::class.java)

    /**
     * The arguments swap order here: exchangeGameTokens(500, 2) builds
     * ExchangeGameTokensCall(currencyFrom = 2, amountToExchange = 500).
     */
    fun exchangeGameTokens(amount: Int, currency: Int) =
            launchCall(ExchangeGameTokensCall(currency, amount), StoreService::class.java, ExchangeGameTokensResult)

    /** Posts [model] to the event stream; force clears it right after, so it is delivered once. */
    fun postModel(model: BaseModel, force: Boolean) = BaseViewModel.sendEvent(this, 0, model, null, force, 0, null)

    /**
     * onRequestStarted runs before the coroutine is launched. The callback type (Nothing) -> Unit
     * accepts a handler of any single parameter type, so the compiler does not tie the handler to
     * the call's response type.
     */
    private fun <C : BaseService> launchCall(call: (C) -> Any?, serviceClass: Class<C>, callback: ((Nothing) -> Unit)? = null) {
        onRequestStarted()
        viewScope.launch(block = NetworkManagerCall(call, serviceClass, this, callback))
    }

    fun loadProfile() {
        // Copying the mutable property into a local lets it be smart-cast to non-null, and it
        // fixes the id the request uses even if profileId changes later.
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
                    // Only an error-free profile updates the shared
                    // ClubModelViewModel.currentUser.
                    ClubModelViewModel.currentUser = result.user
                }
            }
        }
    }

    override fun handleResult(result: BaseModel) {
        when (result) {
            is ProfileModel -> modelLiveData.setValue(result)
            is UploadImageResponse -> postModelResponse(model = result, eventLiveData = eventLiveData)
            is ExchangeRubiesResponse -> {
                // Exchange responses differ only in being posted with type 1.
                postModelResponse(type = 1, model = result, eventLiveData = eventLiveData)
                // Exchange responses and other models are followed by clearing eventLiveData to
                // null; upload responses are not.
                eventLiveData.setValue(null)
            }
            else -> {
                postModelResponse(model = result, eventLiveData = eventLiveData)
                eventLiveData.setValue(null)
            }
        }
    }
}

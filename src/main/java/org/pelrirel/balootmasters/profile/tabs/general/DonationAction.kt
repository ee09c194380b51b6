/*
 * Dialog callback for a donation choice. A Donation with an available count above zero launches
 * DoDonationServiceCall for its pack and the viewed profile through ProfileService. Otherwise, if
 * it carries a package id, a BuyDonation model is posted to the view model with force. Results of
 * other types are ignored.
 */
package org.pelrirel.balootmasters.profile.tabs.general

import app.profile.general.ProfileGeneralTabView
import kotlinx.coroutines.launch
import org.pelrirel.balootmasters.profile.model.BuyDonation
import org.pelrirel.balootmasters.profile.model.Donation
import org.pelrirel.balootmasters.profile.service.ProfileService
import org.pelrirel.balootmasters.profile.tabs.general.model.DoDonationServiceCall
import org.pelrirel.balootmasters.service.comunication.NetworkManagerCall
import org.pelrirel.balootmasters.store.model.ProductType

class DonationAction(
    private val view: ProfileGeneralTabView,
    private val productType: ProductType?,
) : (Int, Any?) -> Unit {

    override fun invoke(index: Int, result: Any?) {
        (result as? Donation)?.let {
            // A count of zero or below takes the purchase branch.
            if (it.availableCount > 0) {
                ProfileGeneralTabView.getViewModel(view).run {
                    val packId = it.packId
                    val profileId = profileId
                    // Both values must be present. productType is only checked, not sent, and if
                    // either is null the donation is skipped without notice.
                    if (profileId != null && productType != null) {
                        onRequestStarted()
                        viewScope.launch(
                            block = NetworkManagerCall(
                                call = DoDonationServiceCall(packId, profileId),
                                serviceClass = ProfileService::class.java,
                                ownerModel = this
                            )
                        )
                    }
                }
            } else it.packageId?.let { packageId ->
                // nothing left to donate: offer the package for purchase
                ProfileGeneralTabView.getViewModel(view).postModel(model = BuyDonation(packageId), force = true)
            }
        }
    }
}

/*
 * Edit-description dialog callback. A String result is written into the view's nameText and sent
 * with SetDescriptionServiceCall through ProfileService, after a request is marked as started on
 * the view model.
 */
package org.pelrirel.balootmasters.profile.tabs.general

import app.profile.general.ProfileGeneralTabView
import kotlinx.coroutines.launch
import org.pelrirel.balootmasters.profile.service.ProfileService
import org.pelrirel.balootmasters.profile.tabs.general.model.SetDescriptionServiceCall
import org.pelrirel.balootmasters.service.comunication.NetworkManagerCall

class OpenEditDescriptionAction(
    private val view: ProfileGeneralTabView,
) : (Int, Any?) -> Unit {

    override operator fun invoke(index: Int, result: Any?) {
        // Non-String results, including null, return with no change.
        val description = result as? String ?: return
        // The description text shows the new description before the server call is launched, not
        // after a response.
        view.binding?.nameText?.text = description
        ProfileGeneralTabView.getViewModel(view).run {
            onRequestStarted()
            viewScope.launch(
                block = NetworkManagerCall(
                    call = SetDescriptionServiceCall(description),
                    serviceClass = ProfileService::class.java,
                    ownerModel = this
                )
            )
        }
    }
}

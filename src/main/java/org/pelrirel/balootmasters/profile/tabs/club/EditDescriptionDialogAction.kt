/*
 * Dialog callback that, when the dialog returns a String, passes it to
 * ProfileClubTabView.trySetDescription as the new club description, together with the fame points
 * and info price read from the model as a ClubModel.
 */
package org.pelrirel.balootmasters.profile.tabs.club

import org.pelrirel.balootmasters.club.model.ClubModel
import org.pelrirel.balootmasters.service.comunication.BaseModel

class EditDescriptionDialogAction(
    private val view: ProfileClubTabView,
    private val modelData: BaseModel?,
) : (Int, Any?) -> Unit {

    override fun invoke(index: Int, response: Any?) {
        // Any non-String response, including null, is ignored.
        if (response is String) {
            ProfileClubTabView.trySetDescription(
                view,
                response,
                (modelData as ClubModel).famePoints,
                (modelData as ClubModel).infoPrice
            )
        }
    }
}

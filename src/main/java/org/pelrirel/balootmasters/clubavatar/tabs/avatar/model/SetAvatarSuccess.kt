/*
 * The success callback for setting an avatar: it ignores the returned club model and posts a fixed
 * event to the view model's eventLiveData.
 */
package org.pelrirel.balootmasters.clubavatar.tabs.avatar.model

import app.util.helpers.AppUtils

import org.pelrirel.balootmasters.club.model.ClubModel

class SetAvatarSuccess(private val viewModel: AvatarViewModel) : (ClubModel) -> Unit {
    override fun invoke(p1: ClubModel) {
        AppUtils.postModelResponse(
            1001,
            null,
            null,
            6,
            viewModel.eventLiveData
        )
    }

}

/*
 * Handles a remove-friend reply. On success it clears the profile's friend flag, and in either
 * case it posts that same profile as a UI event, so observers see its current state.
 */
package org.pelrirel.balootmasters.game.model

import ui.update.UIUpdate
import org.pelrirel.balootmasters.profile.model.ProfileModel
import org.pelrirel.balootmasters.service.comunication.BaseModel

class RemoveFriendResultHandler(
    private val profile: ProfileModel,
    private val viewModel: GameFragmentVM
) : (BaseModel) -> Unit {
    override fun invoke(result: BaseModel) {
        if (result.hasSuccess()) {
            profile.isFriend = false
        }
        viewModel.eventLiveData.value = UIUpdate(0, profile)
    }
}

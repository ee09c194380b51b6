/*
 * Routes button clicks from a profile dialog to network calls or view-model updates, keyed by the
 * clicked view id. Each branch reads the user id from the ProfileModel passed as data. For block,
 * like, friend request and club invite, it hands a service lambda to NetworkManager.call on the
 * view model's scope. Gifts go through vm.loadGifts, and an existing friend produces a UIUpdate
 * event on vm.eventLiveData.
 */
package org.pelrirel.balootmasters.dialogs.profile

import org.pelrirel.balootmasters.profile.model.ProfileRequest
import org.pelrirel.balootmasters.search.common.model.AddFriendRequest
import org.pelrirel.balootmasters.R
import ui.update.UIUpdate
import org.pelrirel.balootmasters.game.model.GameFragmentVM
import org.pelrirel.balootmasters.profile.model.ProfileModel
import org.pelrirel.balootmasters.profile.service.ProfileService
import org.pelrirel.balootmasters.search.common.service.SearchService
import org.pelrirel.balootmasters.service.comunication.NetworkManager

class ProfileDialogAction(private val vm: GameFragmentVM, private val profile: ProfileModel) :
    (Int, Any?) -> Unit {
    override fun invoke(actionId: Int, data: Any?) {
        // Any payload other than a ProfileModel makes the click do nothing, whatever the action
        // id.
        if (data !is ProfileModel) return
        when (actionId) {
            R.id.block_button -> {
                // Without a user id no request is sent; the same null guard applies to like,
                // friend request and club invite.
                data.user?.userId?.let { id ->
                    NetworkManager.call(
                        vm.viewScope,
                        ProfileService::class.java,
                        { service -> service.blockProfile(ProfileRequest(id)) },
                        vm
                    )
                }
            }

            R.id.friend_button -> {
                val profileFriend = data

                if (profileFriend.isFriend) {
                    // Already a friend
                    vm.eventLiveData.value = UIUpdate(1, profile)
                    // Clearing the LiveData right after posting keeps observers that attach later
                    // from receiving the same update again.
                    vm.eventLiveData.value = null
                } else {
                    // Send friend request
                    profileFriend.user?.userId?.let { id ->
                        NetworkManager.call(
                            vm.viewScope,
                            SearchService::class.java,
                            { service -> service.addFriend(AddFriendRequest(id)) },
                            vm
                        )
                    }
                }
            }

            R.id.like_btn -> {
                data.user?.userId?.let { id ->
                    NetworkManager.call(
                        vm.viewScope,
                        ProfileService::class.java,
                        { service -> service.likeProfile(ProfileRequest(id)) },
                        vm
                    )
                }
            }

            R.id.gift_btn -> {
                // Unlike the other branches, a missing user id is not skipped; an empty string is
                // passed instead.
                vm.loadGifts(data.user?.userId.orEmpty())
            }

            R.id.club_invitation_button -> {
                data.user?.userId?.let { id ->
                    NetworkManager.call(
                        vm.viewScope,
                        ProfileService::class.java,
                        { service -> service.sendClubInvite(ProfileRequest(id)) },
                        vm
                    )
                }
            }
        }
    }
}

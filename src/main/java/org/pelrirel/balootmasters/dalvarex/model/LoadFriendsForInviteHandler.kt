/*
 * Writes the lobbyId and slotId it was built with onto a loaded InviteFriends in place, so that
 * list carries the seat it was fetched for.
 */
package org.pelrirel.balootmasters.dalvarex.model

class LoadFriendsForInviteHandler(
    private val lobbyId: Int,
    private val slotId: Int
) : (InviteFriends) -> Unit {
    override fun invoke(result: InviteFriends) {
        result.apply {
            this.lobbyId = this@LoadFriendsForInviteHandler.lobbyId
            this.slotId = this@LoadFriendsForInviteHandler.slotId
        }
    }
}

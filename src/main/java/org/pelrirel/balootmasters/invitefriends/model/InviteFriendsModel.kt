/*
 * Integer invite data returned by LoadInviteFriendsCall; InviteFriendsVM.handleResult stores it in
 * the model live data.
 */
package org.pelrirel.balootmasters.invitefriends.model

import org.pelrirel.balootmasters.service.comunication.BaseModel

data class InviteFriendsModel(
    val regReward: Int,
    val levelReward: Int,
    val reachLevel: Int
) : BaseModel()

/*
 * Carries a club's member and request lists, both nullable arrays, with the leader flag, fame
 * points and expansion availability, price and amount, as a BaseModel.
 */
package org.pelrirel.balootmasters.club.model

import org.pelrirel.balootmasters.common.model.Club
import org.pelrirel.balootmasters.common.model.User
import org.pelrirel.balootmasters.service.comunication.BaseModel

data class MembersModel(
    val club: Club,
    val isLeader: Boolean,
    val famePoints: Int,
    val hasExpand: Boolean,
    val expandPrice: Int,
    val expandAmount: Int,
    val members: Array<User>?,
    val requests: Array<User>?
) : BaseModel()

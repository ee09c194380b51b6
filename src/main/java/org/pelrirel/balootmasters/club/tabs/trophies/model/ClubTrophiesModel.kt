/*
 * Carries one club trophies response, whose own and compared clubs may each be absent.
 */
package org.pelrirel.balootmasters.club.tabs.trophies.model

import org.pelrirel.balootmasters.common.model.Club
import org.pelrirel.balootmasters.service.comunication.BaseModel

/**
 * The Array field makes the generated equals compare trophy lists by reference.
 */
data class ClubTrophiesModel(
    val clubTrophies: Array<ClubTrophyModel>,
    val isLeader: Boolean,
    val compareClub: Club?,
    val ownClub: Club?
) : BaseModel()

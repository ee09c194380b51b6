/*
 * Describes one club trophy; the var flags and currentProgress can be changed in place after
 * loading, while id, reward and group stay fixed.
 */
package org.pelrirel.balootmasters.club.tabs.trophies.model

import org.pelrirel.balootmasters.profile.tabs.trophies.model.Reward
import org.pelrirel.balootmasters.service.comunication.BaseModel

data class ClubTrophyModel(
    val title: String,
    val description: String,
    val id: Int,
    var isHidden: Boolean,
    var expanded: Boolean = false,
    val progressSteps: Int,
    var currentProgress: Int,
    val reward: Reward,
    var isClaimed: Boolean,
    var isCompleted: Boolean,
    var isCompareCompleted: Boolean,
    val group: ClubTrophyGroup
) : BaseModel()

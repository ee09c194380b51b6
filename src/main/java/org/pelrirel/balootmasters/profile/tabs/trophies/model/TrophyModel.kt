/*
 * Holds one trophy's text, progress counters, reward and state flags; the mutable flags (hidden,
 * expanded, claimed, completed) can change in place after creation.
 */
package org.pelrirel.balootmasters.profile.tabs.trophies.model

import org.pelrirel.balootmasters.service.comunication.BaseModel

data class TrophyModel(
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
	val navRequirements: NavigationRequirement?,
	val group: TrophyGroup?,
) : BaseModel()

/*
 * Wraps a single User as a BaseModel, and its hand-written equality, hash and text all depend on
 * that user alone.
 */
package org.pelrirel.balootmasters.home.model

import org.pelrirel.balootmasters.common.model.User
import org.pelrirel.balootmasters.service.comunication.BaseModel

data class DuelRewardModel(
    val user: User
) : BaseModel() {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is DuelRewardModel) return false
	
		if (user != other.user) return false
	
		return true
	}

	/**
	 * Equal models share one user, so their hash codes always match.
	 */
	override fun hashCode(): Int {
		var result = user.hashCode()
		return result
	}
	
	override fun toString(): String {
    	return "DuelRewardModel(user=$user)"
	}
}

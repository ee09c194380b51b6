/*
 * Pairs a user id with an isFriend flag as a BaseModel response.
 */
package org.pelrirel.balootmasters.search.common.model

import org.pelrirel.balootmasters.service.comunication.BaseModel

data class AddFriendResponse(var userId: String, val isFriend: Boolean) : BaseModel()

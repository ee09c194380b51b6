/*
 * Carries a gift id and a nullable array of string ids as a BaseModel.
 */
package org.pelrirel.balootmasters.game.model

import org.pelrirel.balootmasters.service.comunication.BaseModel

data class ShowGifts(
    val giftId: Int,
    val uIds: Array<String>?
) : BaseModel()

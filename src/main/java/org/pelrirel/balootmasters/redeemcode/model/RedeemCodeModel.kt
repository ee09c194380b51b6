/*
 * Response model carrying the list of rewards from a redeemed code.
 */
package org.pelrirel.balootmasters.redeemcode.model

import androidx.annotation.Keep

import org.pelrirel.balootmasters.service.comunication.BaseModel

@Keep
data class RedeemCodeModel(
    val rewards: List<RedeemCodeReward>
) : BaseModel()

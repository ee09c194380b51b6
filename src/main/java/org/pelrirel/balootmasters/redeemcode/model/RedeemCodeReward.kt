/*
 * One reward entry: a numeric type code and its amount.
 */
package org.pelrirel.balootmasters.redeemcode.model

import androidx.annotation.Keep

@Keep
data class RedeemCodeReward(
    val type: Int,
    val amount: Int
)

/*
 * Serializable record of one login reward, holding claim flags, an availability time and a typed
 * amount; every field has a default, with chips as the type.
 */
package org.pelrirel.balootmasters.loginreward.model

import androidx.annotation.Keep
import java.io.Serializable
import org.pelrirel.balootmasters.redeemcode.model.RedeemCodeRewardType

@Keep
data class LoginRewardItem(
    val canClaim: Boolean = false,
    val isClaimed: Boolean = false,
    val availableAt: Long = 0,
    val type: RedeemCodeRewardType = RedeemCodeRewardType.TYPE_CHIPS,
    val amount: Int = 0,
) : Serializable

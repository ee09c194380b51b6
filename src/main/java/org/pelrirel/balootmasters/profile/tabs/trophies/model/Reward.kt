/*
 * Kept data record of a reward: a product type and an amount.
 */
package org.pelrirel.balootmasters.profile.tabs.trophies.model

import androidx.annotation.Keep
import org.pelrirel.balootmasters.store.model.ProductType

@Keep
data class Reward(
    val type: ProductType,
    val amount: Int
)

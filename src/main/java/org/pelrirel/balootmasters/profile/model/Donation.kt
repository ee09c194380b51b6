/*
 * Describes one donation pack with four integer fields and a nullable packageId; @Keep stops
 * shrinking from removing or renaming it.
 */
package org.pelrirel.balootmasters.profile.model

import androidx.annotation.Keep

@Keep
data class Donation(
    val packId: Int,
    val currencyAmount: Int,
    val availableCount: Int,
    val imageType: Int,
    val packageId: String?,
)

package org.pelrirel.balootmasters.clubs.model

import androidx.annotation.Keep

/**
 * Requirements for creation of club.
 */
@Keep
data class CreateRequirements(
    val level: Int,
    val price: Price
)

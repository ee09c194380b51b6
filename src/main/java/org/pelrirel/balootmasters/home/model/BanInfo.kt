/*
 * Holds a single integer timeLeft, kept intact under shrinking by @Keep.
 */
package org.pelrirel.balootmasters.home.model

import androidx.annotation.Keep

@Keep
data class BanInfo(
        val timeLeft: Int
)

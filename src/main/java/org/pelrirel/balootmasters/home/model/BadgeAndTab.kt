/*
 * Pairs an integer count with an integer tab; @Keep stops shrinking from removing or renaming it.
 */
package org.pelrirel.balootmasters.home.model

import androidx.annotation.Keep

@Keep
data class BadgeAndTab(
        val count: Int,
        val tab: Int
)

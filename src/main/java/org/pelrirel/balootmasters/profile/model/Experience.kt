/*
 * Holds four integer values; @Keep stops code shrinking from removing or renaming the class or its
 * fields.
 */
package org.pelrirel.balootmasters.profile.model

import androidx.annotation.Keep

@Keep
data class Experience(
    val my: Int,
    val start: Int,
    val next: Int,
    val left: Int,
)

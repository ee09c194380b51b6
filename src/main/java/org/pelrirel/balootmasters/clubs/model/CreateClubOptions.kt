package org.pelrirel.balootmasters.clubs.model

import androidx.annotation.Keep

/**
 * Chooses what types of options you have for creation of club.
 */
@Keep
data class CreateClubOptions(
    val joinStatus: Array<Int>,
    val level: Array<Int>,
    val wins: Array<Int>
    )

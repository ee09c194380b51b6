package org.pelrirel.balootmasters.clubs.model

import androidx.annotation.Keep

/**
 * Use for creation of club.
 */
@Keep
data class CreateOptionsRequest(val joinStatus: Int, val level: Int, val wins: Int)

/*
 * Optional club-list criteria that ClubsViewModel sends with each ClubsRequest.
 */
package org.pelrirel.balootmasters.clubs.model

import androidx.annotation.Keep

@Keep
data class Filter(
    var full: Boolean?,
    var joinStatus: Int?,
    var level: Int?,
    var wins: Int?
    )

/*
 * Pairs a numeric event id with an optional name and optional string parameter map.
 */
package org.pelrirel.balootmasters.home.model

import androidx.annotation.Keep

@Keep
data class TrackerEvent(
    val eventId: Int,
    val name: String?,
    val params: HashMap<String, String>?
)

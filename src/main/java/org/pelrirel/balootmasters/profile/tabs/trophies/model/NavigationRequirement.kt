/*
 * Holds a nullable level; @Keep stops code shrinking from removing it.
 */
package org.pelrirel.balootmasters.profile.tabs.trophies.model

import androidx.annotation.Keep

@Keep
data class NavigationRequirement(val level: Int?)

/*
 * Two flags: whether rating is allowed and whether its popup is forced.
 */
package org.pelrirel.balootmasters.home.model

import androidx.annotation.Keep

@Keep
data class Rate(
    val canRate: Boolean,
    val forcePopup: Boolean
)

/*
 * Immutable pair of the current page number and the highest page number.
 */
package org.pelrirel.balootmasters.common.model

import androidx.annotation.Keep

@Keep
data class PageInfo(
    val page: Int,
    val maxPage: Int
)

/*
 * Groups the banner array, which may be null, with an integer switch interval.
 */
package org.pelrirel.balootmasters.home.model

import androidx.annotation.Keep

@Keep
data class BannersInfo(
    val switchInterval: Int,
    val banners: Array<Banner>?
)

/*
 * Describes one banner: its type is required, while the id, subtype, image, ribbon, league data
 * and url are all nullable.
 */
package org.pelrirel.balootmasters.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import org.pelrirel.balootmasters.store.model.StorePackage
import org.pelrirel.balootmasters.tournament.weekly.listing.model.League

@Keep
data class Banner(
    val bannerId: Int?,
    val type: BannerType,
    val subType: BannerSubType?,
    val img: String?,
    val ribbonInfo: RibbonInfo?,
    @SerializedName("package") val storePackage: StorePackage,
    val leagueData: League?,
    val url: String?
)

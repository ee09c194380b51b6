package org.pelrirel.balootmasters.clubs.model

import com.google.gson.annotations.SerializedName

import org.pelrirel.balootmasters.common.model.Club
import org.pelrirel.balootmasters.common.model.Currency
import org.pelrirel.balootmasters.common.model.PageInfo
import org.pelrirel.balootmasters.service.comunication.BaseModel

/**
 * Model for clubs list.
 */
data class ClubsModel(
    val wins: Int,
    @SerializedName("cur") val currencies: Array<Currency>?,
    val myClub: Club?,
    val clubs: Array<Club>,
    val createOptions: CreateClubOptions,
    val createRequirements: CreateRequirements,
    val pageInfo: PageInfo
    ) : BaseModel()

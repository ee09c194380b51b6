package org.pelrirel.balootmasters.clubs.model

import com.google.gson.annotations.SerializedName

import org.pelrirel.balootmasters.service.comunication.BaseModel

/**
 * Result model after creating club.
 */
data class CreateClubModel(
    @SerializedName("cId") val clubId: Int
    ) : BaseModel()

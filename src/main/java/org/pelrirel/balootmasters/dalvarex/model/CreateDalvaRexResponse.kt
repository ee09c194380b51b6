/*
 * Carries a lobby id, mapped from the JSON field lId, and a secret key that may be null.
 */
package org.pelrirel.balootmasters.dalvarex.model

import com.google.gson.annotations.SerializedName
import org.pelrirel.balootmasters.service.comunication.BaseModel

data class CreateDalvaRexResponse(
    @SerializedName("lId")
    val lobbyId: Int,
    val secretKey: String?
) : BaseModel()

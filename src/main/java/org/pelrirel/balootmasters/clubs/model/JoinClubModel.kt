/*
 * Carries a club id (serialized as cId), a join status and a clear-notification flag, all
 * nullable.
 */
package org.pelrirel.balootmasters.clubs.model

import com.google.gson.annotations.SerializedName

import org.pelrirel.balootmasters.service.comunication.BaseModel

data class JoinClubModel(@SerializedName("cId") val clubId: Int?,
		val joinStatus: Int?,
		val clearNotification: Boolean?) : BaseModel()

/*
 * Carries two integers, reason and level, as a BaseModel response.
 */
package org.pelrirel.balootmasters.dalvarex.model

import org.pelrirel.balootmasters.service.comunication.BaseModel

data class InviteDataResponse(
    val reason: Int,
    val level: Int
) : BaseModel()

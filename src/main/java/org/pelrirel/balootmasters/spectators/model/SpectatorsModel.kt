/*
 * Extends BaseModel with a nullable array of SpectatorRoom, optional PageInfo and a VIP lock flag.
 */
package org.pelrirel.balootmasters.spectators.model

import org.pelrirel.balootmasters.common.model.PageInfo
import org.pelrirel.balootmasters.service.comunication.BaseModel

data class SpectatorsModel(
        val isVipLocked: Boolean,
        val rms: Array<SpectatorRoom>?,
        val pageInfo: PageInfo?,
) : BaseModel()

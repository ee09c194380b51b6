/*
 * Pairs nullable VIP game data with nullable spectator data in one mutable BaseModel.
 */
package org.pelrirel.balootmasters.dalvarex.model

import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.spectators.model.SpectatorsModel

data class VIPModelHolder(
    var games: VIPModel?,
    var spectate: SpectatorsModel?
) : BaseModel()

/*
 * Pairs a lobby response with spectator data. Both fields are mutable and nullable, so each can be
 * set or replaced on its own.
 */
package org.pelrirel.balootmasters.tournament.weekly.lobby.model

import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.spectators.model.SpectatorsModel

data class LobbyModelHolder(var lobby: LobbyModel?, var spectate: SpectatorsModel?) : BaseModel()

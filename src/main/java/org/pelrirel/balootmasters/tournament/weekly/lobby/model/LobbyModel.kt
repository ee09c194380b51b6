/*
 * Lobby response payload holding the league details and a LevelUp value, either of which may be
 * null.
 */
package org.pelrirel.balootmasters.tournament.weekly.lobby.model

import org.pelrirel.balootmasters.common.model.LevelUp
import org.pelrirel.balootmasters.service.comunication.BaseModel

data class LobbyModel(
    val league: LobbyLeague?,
    val levelUp: LevelUp?
) : BaseModel()

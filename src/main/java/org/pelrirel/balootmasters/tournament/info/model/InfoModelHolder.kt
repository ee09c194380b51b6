/*
 * Pairs tournament info with spectators data as one BaseModel; either part may be null and
 * replaced later.
 */
package org.pelrirel.balootmasters.tournament.info.model

import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.spectators.model.SpectatorsModel

data class InfoModelHolder(var info: TournamentInfoModel?,
                           var spectate: SpectatorsModel?): BaseModel()

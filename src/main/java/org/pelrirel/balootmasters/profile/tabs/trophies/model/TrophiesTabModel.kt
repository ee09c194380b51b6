/*
 * Trophies tab payload that carries the trophy array as a BaseModel result.
 */
package org.pelrirel.balootmasters.profile.tabs.trophies.model

import org.pelrirel.balootmasters.service.comunication.BaseModel

data class TrophiesTabModel(val trophies: Array<TrophyModel>) : BaseModel()

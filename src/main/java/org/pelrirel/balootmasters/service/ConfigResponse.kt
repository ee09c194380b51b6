package org.pelrirel.balootmasters.service

import h.c.c.y.b
import org.pelrirel.balootmasters.service.comunication.BaseModel

/**
 * Every field is nullable, so each flag and version needs a null check before use.
 */
data class ConfigResponse(
    val url: String?,
    val minVersion: Float?,
    val currentVersion: Float?,
    val showGlobalChatHome: Boolean?,
    val showGlobalChat: Boolean?,
    val showForum: Boolean?,
    @b("saf") val showAfeatures: Boolean?,
    @b("sst") val showStore: Boolean?,
    @b("slr") val showLeagueRanking: Boolean?,
    @b("sea") val showEndAnimation: Boolean?,
    val globalChatLog: Boolean?
) : BaseModel()

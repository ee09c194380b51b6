/*
 * Carries app configuration parsed by Gson: every field is nullable, so any key missing from the
 * payload stays null, and four flags are read from short JSON keys set by SerializedName.
 */
package org.pelrirel.balootmasters.service

import com.google.gson.annotations.SerializedName
import org.pelrirel.balootmasters.service.comunication.BaseModel

data class ConfigResponse(
    val url: String?,
    val minVersion: Float?,
    val currentVersion: Float?,
    val showGlobalChatHome: Boolean?,
    val showGlobalChat: Boolean?,
    val showForum: Boolean?,
    @SerializedName("saf") val showAfeatures: Boolean?,
    @SerializedName("sst") val showStore: Boolean?,
    @SerializedName("slr") val showLeagueRanking: Boolean?,
    @SerializedName("sea") val showEndAnimation: Boolean?,
    val globalChatLog: Boolean?
) : BaseModel()

/*
 * Request naming the ranking tab and an optional page; null means no page.
 */
package org.pelrirel.balootmasters.leaderboards.clubs.model

import androidx.annotation.Keep
import org.pelrirel.balootmasters.service.comunication.BaseRequest

@Keep
data class ClubRankingRequest(val tab: Int,val page: Int?) : BaseRequest

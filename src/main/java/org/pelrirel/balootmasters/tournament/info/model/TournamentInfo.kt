/*
 * Describes one league tournament as an immutable value: its name, dates, session window, entry
 * bet, rules, state, time left, rewards and registration flags.
 */
package org.pelrirel.balootmasters.tournament.info.model

import androidx.annotation.Keep

import org.pelrirel.balootmasters.common.model.Currency
import org.pelrirel.balootmasters.tournament.weekly.listing.model.TournamentState

@Keep
data class TournamentInfo(val leagueId: Int,
                          val name: String,
                          val startDate: String,
                          val endDate: String,
                          val bet: Currency?,
                          val rules: String,
                          val state: TournamentState?,
                          val isInLeague: Boolean,
                          val timeLeft: Int,
                          val rewards: Array<TournamentPositionReward>?,
                          val sessionStart: String,
                          val sessionEnd: String,
                          val rewardsImg: String,
                          val isLockedForThisSeries: Boolean,
                          val shouldAskForPersonalInfo: Boolean,
                          val canRegisterAfterStart: Boolean)

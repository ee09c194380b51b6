/*
 * Holds the winner team, both results, Currency arrays and Int seat arrays; generated equals
 * compares those arrays by reference.
 */
package org.pelrirel.balootmasters.game.model

import org.pelrirel.balootmasters.common.model.Currency

data class GameEndEvent(
    val winnerTeam: String?,
    val winnerResult: Int,
    val looserResult: Int,
    val winReward: Array<Currency>?,
    val lostBet: Array<Currency>?,
    val winners: Array<Int>?,
    val losers: Array<Int>?
) : BaseGameEvent()

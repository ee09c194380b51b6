/*
 * Immutable record of one card-play game event: who is on turn and who played which card, plus
 * hand, deal, declaration and sawa details, which may be null.
 */
package org.pelrirel.balootmasters.game.model

data class GamePlayCardEvent constructor(
    val action: Action?,
    val onTurn: Int,
    val playedCard: CardType?,
    val playedBy: Int,
    val cardsCanPlay: Array<CardType>?,
    val dealer: Int,
    val handWinner: Int?,
    val result: Result?,
    val dealPoints: Result?,
    val dealResult: DealResult?,
    val declarationKeys: Array<String>?,
    val declarations: Array<Array<CardType>>?,
    val canSawa: Boolean,
    val sawaCards: Array<Array<CardType>>?
) : BaseGameEvent()

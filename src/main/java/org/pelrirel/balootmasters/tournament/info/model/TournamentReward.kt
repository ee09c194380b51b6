/*
 * Holds one reward as a currency type with its amount kept as text.
 */
package org.pelrirel.balootmasters.tournament.info.model

import androidx.annotation.Keep
import org.pelrirel.balootmasters.common.model.CurrencyType

@Keep
data class TournamentReward(
    val type: CurrencyType,
    val value: String
)

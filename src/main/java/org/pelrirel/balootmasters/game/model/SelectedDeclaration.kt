/*
 * Pairs a DeclarationType with an integer amount; @Keep keeps it through code shrinking.
 */
package org.pelrirel.balootmasters.game.model

import androidx.annotation.Keep

@Keep
data class SelectedDeclaration(val type: DeclarationType, val amount: Int)

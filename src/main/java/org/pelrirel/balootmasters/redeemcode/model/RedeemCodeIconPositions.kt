/*
 * Holds X and Y target coordinates for the diamond and ruby icons.
 */
package org.pelrirel.balootmasters.redeemcode.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class RedeemCodeIconPositions(
    val toPointDiamondsX: Int,
    val toPointDiamondsY: Int,
    val toPointRubiesX: Int,
    val toPointRubiesY: Int,
) : Serializable

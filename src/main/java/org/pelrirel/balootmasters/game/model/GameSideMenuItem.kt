/*
 * Immutable side-menu entry with a required integer id and a nullable p and customization type.
 */
package org.pelrirel.balootmasters.game.model

import org.pelrirel.balootmasters.zaldevan.model.CustomizationType
import org.pelrirel.balootmasters.service.comunication.BaseModel

data class GameSideMenuItem(
    val id: Int,
    val p: Int?,
    val type: CustomizationType?
) : BaseModel()

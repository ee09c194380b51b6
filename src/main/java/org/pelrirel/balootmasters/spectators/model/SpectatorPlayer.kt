/*
 * Holds two nullable arrays of User, t1 and t2, for one spectated room.
 */
package org.pelrirel.balootmasters.spectators.model

import androidx.annotation.Keep
import org.pelrirel.balootmasters.common.model.User

@Keep
data class SpectatorPlayer(
        val t1: Array<User>?,
        val t2: Array<User>?
)

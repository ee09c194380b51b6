/*
 * Pushed gift event with a gift id, optional user ids, an optional sender id and a duration.
 */
package org.pelrirel.balootmasters.game.model

import org.pelrirel.balootmasters.service.pusher.PusherModel

data class ReceivedGiftEvent(val giftId: Int,
    val uIds: Array<String>?,
    val fromId: String?,
    val duration: Int):PusherModel

/*
 * Event payload with a sender order, a message id and a club-message flag, typed as a PusherModel.
 */
package org.pelrirel.balootmasters.game.model

import org.pelrirel.balootmasters.service.pusher.PusherModel

data class ReceivedMessageEvent(
    val senderOrder: Int,
    val messageId: Int,
    val isClubMessage: Boolean
) : PusherModel

/*
 * Pushed event carrying an emoji id and the sender's seat order.
 */
package org.pelrirel.balootmasters.game.model

import org.pelrirel.balootmasters.service.pusher.PusherModel

data class ReceivedEmojiEvent(
    val senderOrder: Int,
    val emojiId: Int
):PusherModel

/*
 * Carries a gift send: the gift id, a target user id and a toAll flag.
 */
package org.pelrirel.balootmasters.dialogs.gifts.model

import androidx.annotation.Keep

@Keep
data class SendGiftRequest(val toAll: Boolean,
                           val userId: String,
                           val giftId: Int)

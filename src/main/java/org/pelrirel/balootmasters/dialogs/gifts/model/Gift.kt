/*
 * Gift catalog entry: an id and its price, kept intact under code shrinking.
 */
package org.pelrirel.balootmasters.dialogs.gifts.model

import androidx.annotation.Keep

@Keep
data class Gift(val giftId: Int,
                val price: Int)

/*
 * Four Boolean flags; @Keep stops code shrinking from removing or renaming the class and its
 * members.
 */
package org.pelrirel.balootmasters.search.common.model

import androidx.annotation.Keep

@Keep
data class OnlineConfig(
    val hasAddFriend: Boolean,
    val hasChat: Boolean,
    val hasLike: Boolean,
    val hasSendGift: Boolean
)

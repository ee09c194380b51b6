/*
 * Holds one chat entry that Gson fills from JSON, with the JSON key "msg" read into message.
 */
package org.pelrirel.balootmasters.forum.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import org.pelrirel.balootmasters.common.model.User

@Keep
data class ChatTopic(
    val chatId: String?,
    val type: Int,
    val secPassed: Int,
    val lastSeen: Int,
    val msgCount: Int,
    val notSeenCount: Int,
    var likesCount: Int,
    var isLiked: Boolean,
    val isSeen: Boolean,
    @field:SerializedName("msg") val message: String?,
    val user: User?
)

/*
 * An immutable request carrying a chat id, message text and user id, with null-tolerant equality
 * and hashing over all three.
 */
package org.pelrirel.balootmasters.forum.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class SendChatMessageRequest implements BaseRequest {
    public final String chatId;
    public final String message;
    public final String userId;

    public SendChatMessageRequest(String chatId, String message, String userId) {
        this.chatId = chatId;
        this.message = message;
        this.userId = userId;
    }

    public String toString() {
        return "SendChatMessageRequest(chatId=" + this.chatId + ", message=" + this.message + ", userId=" + this.userId + ')';
    }

    public int hashCode() {
        // Folded in declaration order with multiplier 31, a null field adding 0, so an all-null
        // request hashes to 0.
        int result = this.chatId == null ? 0 : this.chatId.hashCode();
        result = result * 31 + (this.message == null ? 0 : this.message.hashCode());
        result = result * 31 + (this.userId == null ? 0 : this.userId.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof SendChatMessageRequest) {
                // Intrinsics.areEqual treats two nulls as equal; chat, message and user must all
                // match.
                if(Intrinsics.areEqual(this.chatId, ((SendChatMessageRequest)other).chatId)) {
                    if(Intrinsics.areEqual(this.message, ((SendChatMessageRequest)other).message)) {
                        if(Intrinsics.areEqual(this.userId, ((SendChatMessageRequest)other).userId)) {
                            return true;
                        }
                    }
                }
            }

            return false;
        }
        return true;
    }
}

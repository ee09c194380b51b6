/*
 * A request naming a chat and a message key, with null-tolerant field-wise equality and hashing.
 */
package org.pelrirel.balootmasters.forum.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class DeleteChatMessageRequest implements BaseRequest {
    public final String chatId;
    public final String msgKey;

    public DeleteChatMessageRequest(String chatId, String msgKey) {
        this.chatId = chatId;
        this.msgKey = msgKey;
    }

    public String toString() {
        return "DeleteChatMessageRequest(chatId=" + this.chatId + ", msgKey=" + this.msgKey + ')';
    }

    public int hashCode() {
        // A null field counts as 0, so both fields null hash to 0.
        int result = this.chatId == null ? 0 : this.chatId.hashCode();
        result = result * 31 + (this.msgKey == null ? 0 : this.msgKey.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof DeleteChatMessageRequest) {
                // Intrinsics.areEqual treats two nulls as equal; both fields must match.
                if(Intrinsics.areEqual(this.chatId, ((DeleteChatMessageRequest)other).chatId)) {
                    if(Intrinsics.areEqual(this.msgKey, ((DeleteChatMessageRequest)other).msgKey)) {
                        return true;
                    }
                }

            }
            return false;
        }
        return true;
    }
}

/*
 * A request naming a chat, a message key and a user, with null-tolerant equality and hashing over
 * all three fields.
 */
package org.pelrirel.balootmasters.forum.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class ReportChatMessageRequest implements BaseRequest {
    public final String chatId;
    public final String msgKey;
    public final String userId;

    public ReportChatMessageRequest(String chatId, String msgKey, String userId) {
        this.chatId = chatId;
        this.msgKey = msgKey;
        this.userId = userId;
    }

    public String toString() {
        return "ReportChatMessageRequest(chatId=" + this.chatId + ", msgKey=" + this.msgKey + ", userId=" + this.userId + ')';
    }

    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31 and null as 0; an all-null
        // request hashes to 0.
        int result = this.chatId == null ? 0 : this.chatId.hashCode();
        result = result * 31 + (this.msgKey == null ? 0 : this.msgKey.hashCode());
        result = result * 31 + (this.userId == null ? 0 : this.userId.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof ReportChatMessageRequest) {
                // All three fields must match, with two nulls counting as equal.
                if(Intrinsics.areEqual(this.chatId, ((ReportChatMessageRequest)other).chatId)) {
                    if(Intrinsics.areEqual(this.msgKey, ((ReportChatMessageRequest)other).msgKey)) {
                        if(Intrinsics.areEqual(this.userId, ((ReportChatMessageRequest)other).userId)) {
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

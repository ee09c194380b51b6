/*
 * A request pairing a chat id with a user id, using null-tolerant, field-wise equality and hashing
 * over both fields.
 */
package org.pelrirel.balootmasters.forum.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class OpenChatRequest implements BaseRequest {
    public final String chatId;
    /**
     * The only mutable field; changing it after construction changes both hashCode and equals.
     */
    public String userId;

    public OpenChatRequest(String chatId, String userId) {
        this.chatId = chatId;
        this.userId = userId;
    }

    public String toString() {
        return "OpenChatRequest(chatId=" + this.chatId + ", userId=" + this.userId + ')';
    }

    public int hashCode() {
        // A null id contributes 0, so two all-null requests hash to 0 and compare equal.
        int result = this.chatId == null ? 0 : this.chatId.hashCode();
        result = result * 31 + (this.userId == null ? 0 : this.userId.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof OpenChatRequest) {
                if(Intrinsics.areEqual(this.chatId, ((OpenChatRequest)other).chatId)) {
                    if(Intrinsics.areEqual(this.userId, ((OpenChatRequest)other).userId)) {
                        return true;
                    }
                }
            }

            return false;
        }
        return true;
    }
}

/*
 * A request carrying one required chat id, with equality, hashing and text output based only on
 * that id.
 */
package org.pelrirel.balootmasters.forum.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class ChatIdRequest implements BaseRequest {
    public final String chatId;

    public ChatIdRequest(String chatId) {
        // Null is rejected here, which lets hashCode call chatId.hashCode without a null check.
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        this.chatId = chatId;
    }

    public String toString() {
        return "ChatIdRequest(chatId=" + this.chatId + ')';
    }

    public int hashCode() {
        return this.chatId.hashCode();
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof ChatIdRequest) {
                // Intrinsics.areEqual compares the ids by equals, not by reference.
                if(Intrinsics.areEqual(this.chatId, ((ChatIdRequest)other).chatId)) {
                    return true;
                }

            }
            return false;
        }
        return true;
    }
}

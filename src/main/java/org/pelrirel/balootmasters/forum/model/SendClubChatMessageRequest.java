/*
 * An immutable request carrying only message text, with equality and hashing on that text.
 */
package org.pelrirel.balootmasters.forum.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class SendClubChatMessageRequest implements BaseRequest {
    public final String message;

    public SendClubChatMessageRequest(String message) {
        this.message = message;
    }

    public String toString() {
        return "SendClubChatMessageRequest(message=" + this.message + ')';
    }

    public int hashCode() {
        // A null message hashes to 0.
        return this.message == null ? 0 : this.message.hashCode();
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof SendClubChatMessageRequest) {
                // Two requests with null messages are equal.
                if(Intrinsics.areEqual(this.message, ((SendClubChatMessageRequest)other).message)) {
                    return true;
                }

            }
            return false;
        }
        return true;
    }
}

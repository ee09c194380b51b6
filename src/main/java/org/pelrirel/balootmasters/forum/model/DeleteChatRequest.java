/*
 * A request holding a chat id plus tab and page numbers, with field-wise equality, hashing and
 * text output.
 */
package org.pelrirel.balootmasters.forum.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class DeleteChatRequest implements BaseRequest {
    public final String chatId;
    public final int tab;
    public final int page;

    public DeleteChatRequest(String chatId, int tab, int page) {
        this.chatId = chatId;
        this.tab = tab;
        this.page = page;
    }

    public String toString() {
        return "DeleteChatRequest(chatId=" + this.chatId + ", tab=" + this.tab + ", page=" + this.page + ')';
    }

    public int hashCode() {
        // With a null id, tab 1 and page 2, the hash is (0*31+1)*31+2 = 33.
        int result = this.chatId == null ? 0 : this.chatId.hashCode();
        result = result * 31 + this.tab;
        result = result * 31 + this.page;
        return result;
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof DeleteChatRequest) {
                // The id is compared null-safely, and then tab and page must also match exactly.
                if(Intrinsics.areEqual(this.chatId, ((DeleteChatRequest)other).chatId)) {
                    if(this.tab == ((DeleteChatRequest)other).tab) {
                        if(this.page == ((DeleteChatRequest)other).page) {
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

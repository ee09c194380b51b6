/*
 * Holds the arguments for a chat view in a string-keyed map, read back through typed getters for
 * title, chat id, user id and chat type. Equality checks whether each of the four keys is present
 * and then compares its value. A missing key and a key mapped to null therefore differ in equals,
 * although hashCode treats them alike. The public map is the only store, and nothing in this class
 * puts values into it.
 */
package app.chat.adapter;

import app.util.helpers.AppUtils;

import java.util.HashMap;

import org.pelrirel.balootmasters.common.model.ChatType;

public class ChatViewArgs {
    /**
     * Raw map: each getter casts its entry. A value of the wrong type stored under one of the four
     * keys throws ClassCastException when it is read.
     */
    public final HashMap arguments = new HashMap();

    public String getChatId() {
        return (String) this.arguments.get("chatId");
    }

    public ChatType getChatType() {
        return (ChatType) this.arguments.get("chatType");
    }

    public String getTitle() {
        return (String) this.arguments.get("title");
    }

    public String getUserId() {
        return (String) this.arguments.get("userId");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ChatViewArgs.class != obj.getClass()) {
            return false;
        }
        ChatViewArgs chatViewArgs = (ChatViewArgs) obj;
        // Presence is checked before the value because a missing key and a null entry both read as
        // null through the getter, and only containsKey tells them apart.
        if (this.arguments.containsKey("title") != chatViewArgs.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(chatViewArgs.getTitle()) : chatViewArgs.getTitle() != null) {
            return false;
        }
        if (this.arguments.containsKey("chatId") != chatViewArgs.arguments.containsKey("chatId")) {
            return false;
        }
        if (getChatId() != null ? !getChatId().equals(chatViewArgs.getChatId()) : chatViewArgs.getChatId() != null) {
            return false;
        }
        if (this.arguments.containsKey("userId") != chatViewArgs.arguments.containsKey("userId")) {
            return false;
        }
        if (getUserId() != null ? !getUserId().equals(chatViewArgs.getUserId()) : chatViewArgs.getUserId() != null) {
            return false;
        }
        if (this.arguments.containsKey("chatType") != chatViewArgs.arguments.containsKey("chatType")) {
            return false;
        }
        if (getChatType() != null ? !getChatType().equals(chatViewArgs.getChatType()) : chatViewArgs.getChatType() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses only the values, not key presence, which stays consistent with equals because equal
        // objects always have equal values. With all four values null the result is
        // ((31*31)*31)*31 = 923521.
        return (((((((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31) + (getChatId() != null ? getChatId().hashCode() : 0)) * 31) + (getUserId() != null ? getUserId().hashCode() : 0)) * 31) + (getChatType() != null ? getChatType().hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = AppUtils.newBuilderFromString("ChatViewArgs{title=");
        builder.append(getTitle());
        builder.append(", chatId=");
        builder.append(getChatId());
        builder.append(", userId=");
        builder.append(getUserId());
        builder.append(", chatType=");
        builder.append(getChatType());
        builder.append("}");
        return builder.toString();
    }
}

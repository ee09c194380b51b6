/*
 * Immutable request body pairing a sender order with an emoji id, which GameService.sendEmote
 * sends. Equality and hashing use both ints.
 */
package org.pelrirel.balootmasters.game.model;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class SendEmoteRequest implements BaseRequest {

    public final int senderOrder;
    public final int emojiId;

    public SendEmoteRequest(int senderOrder, int emojiId) {
        this.senderOrder = senderOrder;
        this.emojiId = emojiId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SendEmoteRequest)) return false;

        SendEmoteRequest that = (SendEmoteRequest) o;

        if (senderOrder != that.senderOrder) return false;
        return emojiId == that.emojiId;
    }

    @Override
    public int hashCode() {
        // The hash is 31 * senderOrder + emojiId, so (2,5) gives 67. Distinct pairs can still
        // collide: (1,0) and (0,31) both give 31.
        int result = senderOrder;
        result = 31 * result + emojiId;
        return result;
    }

    @Override
    public String toString() {
        return "SendEmoteRequest(" +
                "senderOrder=" + senderOrder +
                ", emojiId=" + emojiId +
                ')';
    }
}

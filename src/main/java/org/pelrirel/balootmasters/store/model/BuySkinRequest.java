/*
 * Immutable request body that names a skin item by tab and item id. StoreService uses it for both
 * buying and equipping, and equality and hashing compare both fields.
 */
package org.pelrirel.balootmasters.store.model;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class BuySkinRequest implements BaseRequest {
    public BuySkinRequest(int tab, int itemId) {
        this.tab = tab;
        this.itemId = itemId;
    }

    public final int tab;
    public final int itemId;

    @Override
    public int hashCode() {
        // Combines both fields as tab*31+itemId, so tab 7 with item 3 gives 220; int overflow
        // wraps silently.
        return this.tab * 31 + this.itemId;
    }

    @Override
    public String toString() {
        return new StringBuilder("BuySkinRequest(tab=").append(this.tab).append(", itemId=").append(this.itemId).append(')').toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BuySkinRequest)) {
            return false;
        } else {
            BuySkinRequest request = (BuySkinRequest) other;
            // Compares tab first and checks itemId only when the tabs match.
            if (this.tab != request.tab) {
                return false;
            } else {
                return this.itemId == request.itemId;
            }
        }
    }
}

/*
 * Immutable request body that carries only a store tab number for the buy-with-currency call; two
 * requests are equal exactly when their tabs match.
 */
package org.pelrirel.balootmasters.store.model;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class BuyWithCurrencyRequest implements BaseRequest {
    public BuyWithCurrencyRequest(int tab) {
        this.tab = tab;
    }

    public final int tab;

    @Override
    public int hashCode() {
        // The tab value itself is the hash, so equal tabs always hash alike.
        return this.tab;
    }

    @Override
    public String toString() {
        return new StringBuilder("BuyWithCurrencyRequest(tab=").append(this.tab).append(')').toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BuyWithCurrencyRequest)) {
            return false;
        } else {
            BuyWithCurrencyRequest request = (BuyWithCurrencyRequest) other;
            return this.tab == request.tab;
        }
    }
}

/*
 * Immutable request body that pairs a store tab number with a payment provider code. StoreService
 * uses it to load both the skin shop and the payment store, and equality and hashing cover both
 * fields.
 */
package org.pelrirel.balootmasters.store.model;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class StoreRequest implements BaseRequest {
    public StoreRequest(int tab, int paymentProvider) {
        this.tab = tab;
        this.paymentProvider = paymentProvider;
    }

    public final int tab;
    public final int paymentProvider;

    @Override
    public int hashCode() {
        // Computes tab*31+paymentProvider, so tab 1 with provider 2 gives 33, while swapping them
        // gives 63; field order matters.
        return this.tab * 31 + this.paymentProvider;
    }

    @Override
    public String toString() {
        return new StringBuilder("StoreRequest(tab=").append(this.tab).append(", paymentProvider=").append(this.paymentProvider).append(')').toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StoreRequest)) {
            return false;
        } else {
            StoreRequest request = (StoreRequest) other;
            if (this.tab != request.tab) {
                return false;
            } else {
                return this.paymentProvider == request.paymentProvider;
            }
        }
    }
}

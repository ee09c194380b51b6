/*
 * Immutable request body for the rubies exchange call, holding a source currency code and an
 * amount; equality and hashing use both fields.
 */
package org.pelrirel.balootmasters.store.model;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class ExchangeRubiesRequest implements BaseRequest {
    public ExchangeRubiesRequest(int currencyFrom, int amount) {
        this.currencyFrom = currencyFrom;
        this.amount = amount;
    }

    public final int currencyFrom;
    public final int amount;

    @Override
    public int hashCode() {
        // Hash is currencyFrom*31+amount, so currency 2 with amount 100 gives 162; large amounts
        // can overflow and wrap.
        return this.currencyFrom * 31 + this.amount;
    }

    @Override
    public String toString() {
        return new StringBuilder("ExchangeRubiesRequest(currencyFrom=").append(this.currencyFrom).append(", amount=").append(this.amount).append(')').toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ExchangeRubiesRequest)) {
            return false;
        } else {
            ExchangeRubiesRequest request = (ExchangeRubiesRequest) other;
            // Differing currency codes end the comparison before amount is checked.
            if (this.currencyFrom != request.currencyFrom) {
                return false;
            } else {
                return this.amount == request.amount;
            }
        }
    }
}

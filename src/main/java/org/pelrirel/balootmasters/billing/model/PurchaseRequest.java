/*
 * Immutable request body for a purchase, carrying the payment provider code, a required receipt,
 * and an optional real price, promotion id and league id. Equality, hashing and toString all work
 * by value over the five fields, so two requests with the same contents compare equal and hash
 * alike.
 */
package org.pelrirel.balootmasters.billing.model;

import app.util.helpers.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class PurchaseRequest implements BaseRequest {

    public final int paymentProvider;
    public final Receipt receipt;
    public final RealPrice realPrice;
    public final Integer promotionId;
    public final Integer leagueId;

    public PurchaseRequest(int paymentProvider, Receipt receipt, RealPrice realPrice,
                           Integer promotionId, Integer leagueId) {
        // Receipt is the only reference argument checked: a null receipt throws here, while
        // realPrice, promotionId and leagueId may be null.
        Intrinsics.checkNotNullParameter(receipt, "receipt");
        this.paymentProvider = paymentProvider;
        this.receipt = receipt;
        this.realPrice = realPrice;
        this.promotionId = promotionId;
        this.leagueId = leagueId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PurchaseRequest)) {
            return false;
        }
        PurchaseRequest request = (PurchaseRequest) o;
        if (paymentProvider != request.paymentProvider) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so the nullable fields match when both
        // sides leave them absent.
        if (!Intrinsics.areEqual(receipt, request.receipt)) {
            return false;
        }
        if (!Intrinsics.areEqual(realPrice, request.realPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(promotionId, request.promotionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(leagueId, request.leagueId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting null fields as 0;
        // with provider 1, a receipt of hash h and every optional field null, the result is (h +
        // 31) * 29791.
        int result = paymentProvider * 31;
        result = (receipt.hashCode() + result) * 31;
        RealPrice realPrice = this.realPrice;
        result = (result + (realPrice == null ? 0 : realPrice.hashCode())) * 31;
        Integer promotionId = this.promotionId;
        result = (result + (promotionId == null ? 0 : promotionId.hashCode())) * 31;
        Integer leagueId = this.leagueId;
        return result + (leagueId != null ? leagueId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return AppUtils.newBuilderFromString("PurchaseRequest(paymentProvider=").append(paymentProvider)
                .append(", receipt=").append(receipt)
                .append(", realPrice=").append(realPrice).append(", promotionId=").append(promotionId)
                .append(", leagueId=").append(leagueId).append(')').toString();
    }
}

/*
 * Request body for the /user/getDonations route that names which ProductType of donations to load.
 * Equality, hash and string form follow that one field.
 */
package org.pelrirel.balootmasters.profile.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;
import org.pelrirel.balootmasters.store.model.ProductType;

public final class LoadDonationRequest implements BaseRequest {
    public final ProductType type;

    public LoadDonationRequest(final ProductType type) {
        // A null type is refused here, which lets hashCode call type.hashCode() directly.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadDonationRequest)) return false;

        final LoadDonationRequest request = (LoadDonationRequest) o;
        // This compares references, so two requests are equal only when they hold the same
        // ProductType instance.
        return this.type == request.type;
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        return "LoadDonationRequest(type=" + this.type + ')';
    }
}

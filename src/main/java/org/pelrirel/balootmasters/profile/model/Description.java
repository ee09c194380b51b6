/*
 * Request body carrying a profile description to the /user/setDescription route. Equality, hash
 * and string form all depend on the single description field.
 */
package org.pelrirel.balootmasters.profile.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class Description implements BaseRequest {
    public final String description;

    public Description(final String description) {
        // Null is refused at construction, so hashCode can call description.hashCode() without a
        // null check, and equals never compares against a missing value.
        Intrinsics.checkNotNullParameter(description, "description");
        this.description = description;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Description)) return false;

        final Description description = (Description) other;

        return Intrinsics.areEqual(this.description, description.description);
    }

    @Override
    public int hashCode() {
        return this.description.hashCode();
    }

    @Override
    public String toString() {
        return "Description(description=" + this.description + ')';
    }
}

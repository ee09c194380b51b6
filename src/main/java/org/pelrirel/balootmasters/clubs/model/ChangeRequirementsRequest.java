/*
 * Immutable request that carries one non-null CreateOptionsRequest as the new requirements.
 * Equality, hashing and the text form all depend on that single field.
 */
package org.pelrirel.balootmasters.clubs.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class ChangeRequirementsRequest implements BaseRequest {

    public final CreateOptionsRequest requirements;

    public ChangeRequirementsRequest(CreateOptionsRequest requirements) {
        // The null check runs before assignment, so hashCode can call requirements.hashCode()
        // without guarding against null.
        Intrinsics.checkNotNullParameter(requirements, "requirements");
        this.requirements = requirements;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChangeRequirementsRequest)) return false;

        ChangeRequirementsRequest changeRequirementsRequest = (ChangeRequirementsRequest) other;
        // This delegates to CreateOptionsRequest.equals, so two requests match exactly when their
        // requirement objects match.
        if (!Intrinsics.areEqual(this.requirements, changeRequirementsRequest.requirements)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.requirements.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ChangeRequirementsRequest(requirements=");
        sb.append(this.requirements);
        sb.append(')');
        return sb.toString();
    }
}

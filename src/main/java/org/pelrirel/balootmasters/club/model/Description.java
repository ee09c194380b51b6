/*
 * Request body carrying a club's info text, sent by the setInfo call; it compares, hashes and
 * prints by that single field.
 */
package org.pelrirel.balootmasters.club.model;

import app.util.helpers.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class Description implements BaseRequest {
    public final String info;

    /**
     * Info is not null-checked; a null value hashes to 0 and equals any other Description whose
     * info is also null.
     */
    public Description(String info) {
        this.info = info;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Description)) {
            return false;
        }
        Description description = (Description) o;
        if (!Intrinsics.areEqual(info, description.info)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String info = this.info;
        return info == null ? 0 : info.hashCode();
    }

    @Override
    public String toString() {
        return AppUtils.appendStringChar(AppUtils.newBuilderFromString("Description(info="), info, ')');
    }
}

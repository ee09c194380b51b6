/*
 * Request naming a customization type, which must not be null, and an optional item id. Requests
 * compare and hash by both values, in the style of a Kotlin data class.
 */
package org.pelrirel.balootmasters.zaldevan.model;

import app.util.helpers.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class CustomizationRequest implements BaseRequest {
    public final CustomizationType type;
    public final Integer id;

    public CustomizationRequest(CustomizationType type, Integer id) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CustomizationRequest)) return false;
        CustomizationRequest request = (CustomizationRequest) o;
        // Enum constants are single instances, so an identity check is enough here.
        if (type != request.type) return false;
        if (!Intrinsics.areEqual(id, request.id)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The type hash is combined with the id hash; for example, type hash h with id null gives
        // 31*h, and with id 7 it gives 31*h + 7.
        int result = type.hashCode();
        result = 31 * result + (id == null ? 0 : id.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = AppUtils.newBuilderFromString("CustomizationRequest(type=");
        sb.append(type);
        sb.append(", id=");
        sb.append(id);
        sb.append(')');
        return sb.toString();
    }
}

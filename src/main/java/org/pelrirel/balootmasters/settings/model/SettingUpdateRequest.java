/*
 * Carries one boolean setting change, identified by its numeric id, as an immutable value whose
 * equality, hash and toString cover both fields.
 */
package org.pelrirel.balootmasters.settings.model;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class SettingUpdateRequest implements BaseRequest {

    public final int settingId;
    public final boolean value;

    public SettingUpdateRequest(int settingId, boolean value) {
        this.settingId = settingId;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SettingUpdateRequest)) return false;

        SettingUpdateRequest request = (SettingUpdateRequest) other;

        // Both fields are primitives, so plain != compares them by value.
        if (settingId != request.settingId) return false;
        if (value != request.value) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = settingId;
        // The boolean adds 1 or 0 to the id times 31; for example, settingId 5 with value true
        // gives 5 * 31 + 1 = 156, and with false gives 155.
        result = result * 31 + (value ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SettingUpdateRequest(");
        builder.append("settingId=");
        builder.append(settingId);
        builder.append(", ");
        builder.append("value=");
        builder.append(value);
        builder.append(')');
        return builder.toString();
    }
}

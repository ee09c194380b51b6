/*
 * Carries the language code for a change-language call as an immutable value with value-based
 * equality, hashing and a readable toString.
 */
package org.pelrirel.balootmasters.settings.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class ChangeLangRequest implements BaseRequest {

    public final String lang;

    public ChangeLangRequest(String lang) {
        this.lang = lang;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChangeLangRequest)) return false;

        ChangeLangRequest request = (ChangeLangRequest) other;

        // Intrinsics.areEqual treats two null languages as equal and never throws on null.
        if (!Intrinsics.areEqual(lang, request.lang)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String str = lang;
        // A null lang hashes to 0, which matches equals treating two nulls as equal.
        int result = str != null ? str.hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ChangeLangRequest(");
        builder.append("lang=");
        builder.append(lang);
        builder.append(')');
        return builder.toString();
    }
}

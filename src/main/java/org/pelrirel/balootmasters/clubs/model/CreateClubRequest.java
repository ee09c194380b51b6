/*
 * Immutable request to create a club from a non-null name and non-null creation options. Equality,
 * hashing and the text form use both fields.
 */
package org.pelrirel.balootmasters.clubs.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class CreateClubRequest implements BaseRequest {

    public final String name;
    public final CreateOptionsRequest createOptions;

    public CreateClubRequest(String name, CreateOptionsRequest createOptions) {
        // Both null checks run before assignment, so hashCode can dereference the two fields
        // without null handling.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(createOptions, "createOptions");
        this.name = name;
        this.createOptions = createOptions;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CreateClubRequest)) return false;

        CreateClubRequest createClubRequest = (CreateClubRequest) other;
        if (!Intrinsics.areEqual(this.name, createClubRequest.name)) return false;
        if (!Intrinsics.areEqual(this.createOptions, createClubRequest.createOptions)) return false;
        return true;
    }

    public int hashCode() {
        // The hash is 31 times the name hash plus the options hash; e.g. name "a" (hash 97) gives
        // 3007 plus createOptions.hashCode().
        return this.createOptions.hashCode() + (this.name.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CreateClubRequest(name=");
        sb.append(this.name);
        sb.append(", createOptions=");
        sb.append(this.createOptions);
        sb.append(')');
        return sb.toString();
    }
}

/*
 * Request body carrying a list of event ids, with equality, hashing and text form all taken from
 * the list's contents.
 */
package org.pelrirel.balootmasters.tracking.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class AddSentRequest implements BaseRequest {

    public final ArrayList<Integer> eventIdList;

    public AddSentRequest(ArrayList<Integer> eventIdList) {
        Intrinsics.checkNotNullParameter(eventIdList, "eventIdList");
        // Keeps the caller's list itself, so later changes to that list also change this request's
        // equality and hash.
        this.eventIdList = eventIdList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof AddSentRequest))
            return false;
        AddSentRequest addSentRequest = (AddSentRequest) other;
        // Lists holding the same ids in the same order are equal; a different order makes them
        // unequal.
        return Intrinsics.areEqual(eventIdList, addSentRequest.eventIdList);
    }

    public int hashCode() {
        return eventIdList.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("AddSentRequest(eventIdList=");
        stringBuilder.append(eventIdList);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}

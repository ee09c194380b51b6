/*
 * Holds the filter, sort and paging options for loading a page of spectatable rooms as an
 * immutable value. The main constructor null-checks the room type and both sort states, and the
 * mask constructor fills defaults before delegating to it. Equality, hashing and toString cover
 * all five fields in declaration order.
 */
package org.pelrirel.balootmasters.spectators.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.common.model.SortingState;
import org.pelrirel.balootmasters.home.model.RoomType;
import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class SpectatorsRequest implements BaseRequest {

    public SpectatorsRequest(RoomType roomType, int page, SortingState betSort, SortingState specSort, int leagueId) {
        super();
        // These three throw on null, so equals and hashCode can use the references directly; page
        // and leagueId are primitives and need no check.
        Intrinsics.checkNotNullParameter(roomType, "roomType");
        Intrinsics.checkNotNullParameter(betSort, "betSort");
        Intrinsics.checkNotNullParameter(specSort, "specSort");
        this.roomType = roomType;
        this.page = page;
        this.betSort = betSort;
        this.specSort = specSort;
        this.leagueId = leagueId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpectatorsRequest)) return false;

        SpectatorsRequest request = (SpectatorsRequest) other;

        // RoomType and SortingState are compared with !=, which is identity; this gives value
        // equality only because they are enum types.
        if (roomType != request.roomType) return false;
        if (page != request.page) return false;
        if (betSort != request.betSort) return false;
        if (specSort != request.specSort) return false;
        if (leagueId != request.leagueId) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the fields in order; fields equal under equals give
        // equal hashes.
        int result = roomType.hashCode();
        result = result * 31 + page;
        result = result * 31 + betSort.hashCode();
        result = result * 31 + specSort.hashCode();
        result = result * 31 + leagueId;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SpectatorsRequest(");
        builder.append("roomType=");
        builder.append(roomType);
        builder.append(", ");
        builder.append("page=");
        builder.append(page);
        builder.append(", ");
        builder.append("betSort=");
        builder.append(betSort);
        builder.append(", ");
        builder.append("specSort=");
        builder.append(specSort);
        builder.append(", ");
        builder.append("leagueId=");
        builder.append(leagueId);
        builder.append(')');
        return builder.toString();
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public SpectatorsRequest(RoomType roomType, int page, SortingState betSort, SortingState specSort, int leagueId, int mask) {
        // Bit 2 sets page to 1, bit 4 sets betSort to None, bit 8 sets specSort to Descending and
        // bit 16 sets leagueId to 0; bit 1 is not checked, so roomType is always taken as given
        // and still null-checked. For example, mask 6 keeps roomType, specSort and leagueId but
        // uses page 1 and betSort None. The page default of 1 equals SpectatorsService.FIRST_PAGE.
        this(roomType, (mask & 2) != 0 ? 1 : page, (mask & 4) != 0 ? SortingState.None : betSort, (mask & 8) != 0 ? SortingState.Descending : specSort, (mask & 16) != 0 ? 0 : leagueId);
    }

    public final RoomType roomType;
    public final int page;
    public final SortingState betSort;
    public final SortingState specSort;
    public final int leagueId;
}

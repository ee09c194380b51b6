/*
 * Immutable request for one page of the club list with an optional filter. Either field may be
 * null, and equality, hashing and the text form cover both.
 */
package org.pelrirel.balootmasters.clubs.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class ClubsRequest implements BaseRequest {

    public final Integer page;
    public final Filter filter;

    public ClubsRequest() {
        // The no-argument form asks for page 1 with no filter.
        Integer defaultPage = Integer.valueOf(1);
        this.page = defaultPage;
        this.filter = null;
    }

    public ClubsRequest(Integer page, Filter filter) {
        this.page = page;
        this.filter = filter;
    }

    public boolean equals(Object obj) {
        // The same instance skips the field checks and falls through to true.
        if (this != obj) {
            if (!(obj instanceof ClubsRequest)) {
                return false;
            }
            ClubsRequest clubsRequest = (ClubsRequest) obj;
            if (!Intrinsics.areEqual(this.page, clubsRequest.page)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.filter, clubsRequest.filter)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int i = 0;
        // The hash is 31 times the page hash plus the filter hash, and a null field adds 0; e.g.
        // page 1 with no filter gives 31 * 1 + 0 = 31.
        int hashCode = (this.page == null ? 0 : this.page.hashCode()) * 31;
        Filter filter = this.filter;
        if (filter != null) {
            i = filter.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ClubsRequest(page=");
        sb.append(this.page);
        sb.append(", filter=");
        sb.append(this.filter);
        sb.append(')');
        return sb.toString();
    }
}

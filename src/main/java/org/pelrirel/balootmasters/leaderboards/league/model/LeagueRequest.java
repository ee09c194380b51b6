/*
 * Holds the query for one league leaderboard page: which tab and which page number. It is the
 * argument of LeagueService.loadLeague. equals and hashCode compare by value.
 */
package org.pelrirel.balootmasters.leaderboards.league.model;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class LeagueRequest implements BaseRequest {

    public final LeagueTab tab;
    public final int page;

    public LeagueRequest(LeagueTab tab, int page) {
        // tab must not be null, which lets hashCode call tab.hashCode() with no guard. page is not
        // checked, so any int, including negatives, is accepted.
        Intrinsics.checkNotNullParameter(tab, "tab");
        this.tab = tab;
        this.page = page;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LeagueRequest)) return false;

        LeagueRequest that = (LeagueRequest) o;

        if (tab != that.tab) return false;
        return page == that.page;
    }

    @Override
    public int hashCode() {
        int result = tab.hashCode();
        // The hash is 31 * tab.hashCode() + page, so the same tab at page 0 and page 1 differs by
        // exactly 1.
        result = 31 * result + page;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LeagueRequest(tab=").append(tab).append(", ");
        sb.append("page=").append(page).append(')');
        return sb.toString();
    }
}

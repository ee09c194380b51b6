/*
 * Builds, once when the class loads, a lookup from each TournamentState ordinal to a fixed case
 * number from 1 to 6, so a switch over the enum can branch on plain ints.
 */
package app.tournament.listing.navigation;

import org.pelrirel.balootmasters.tournament.weekly.listing.model.TournamentState;

// Maps TournamentState ordinals to the cases of TournamentsView.onLeagueSelected.
public final class TournamentStateSwitchMap {
    public static final int[] $SwitchMap$org$pelrirel$balootmasters$tournament$weekly$listing$model$TournamentState;

    static {
        // The array is sized by the enum's current constant count, and any state not set below
        // keeps 0, which matches none of the case numbers.
        int[] is = new int[TournamentState.values().length];
        is[TournamentState.Incoming.ordinal()] = 1;
        is[TournamentState.Active.ordinal()] = 2;
        is[TournamentState.Paused.ordinal()] = 3;
        is[TournamentState.Waiting.ordinal()] = 4;
        is[TournamentState.Finished.ordinal()] = 5;
        is[TournamentState.Forbidden.ordinal()] = 6;
        $SwitchMap$org$pelrirel$balootmasters$tournament$weekly$listing$model$TournamentState = is;
    }
}

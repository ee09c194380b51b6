/*
 * One tournament match: its result and players are fixed at construction, while roundType can be
 * reassigned later through setRoundType.
 */
package org.pelrirel.balootmasters.tournament.blitz.model;

import androidx.annotation.Keep;

import org.pelrirel.balootmasters.common.model.RoundType;

@Keep
public class TournamentGame {
    public final Result result;
    public final TournamentGamePlayers players;
    public RoundType roundType;

    public TournamentGame(Result result, TournamentGamePlayers players, RoundType roundType) {
        this.result = result;
        this.players = players;
        this.roundType = roundType;
    }

    public final TournamentGamePlayers getPlayers() {
        return this.players;
    }


    public final Result getResult() {
        return this.result;
    }


    public final RoundType getRoundType() {
        return this.roundType;
    }

    public final void setRoundType(RoundType roundType) {
        this.roundType = roundType;
    }
}

/*
 * Callbacks to spectate or join a league by id, each with a spectate flag.
 */
package app.tournament.listing.navigation;

public interface LeagueActionListener {
    void onSpectateLeague(int leagueId, boolean canSpectate);
    void onJoinLeague(int leagueId, boolean canSpectate);
}

/*
 * Builds the tournament winner fragment for leagueReward through its companion factory, passing 0
 * and 1 as given. Its button is wired to HomeViewTournamentWinnerClaim, so a click collects the
 * reward for leagueId.
 */
package org.pelrirel.balootmasters.home

import app.ui.base.BaseDialogFragment
import app.tournament.TournamentWinnerFragment
import org.pelrirel.balootmasters.home.model.LeagueReward

class HomeViewTournamentWinnerAction(
    private val leagueReward: LeagueReward,
    private val homeView: HomeView,
    private val leagueId: Int
) : () -> BaseDialogFragment {
    override fun invoke() =
        TournamentWinnerFragment.Companion.`newInstance$default`(TournamentWinnerFragment.Companion, 0, leagueReward, 1).apply {
            onButtonClickListener = HomeViewTournamentWinnerClaim(
                homeView,
                leagueId,
            )
        }
}

package org.pelrirel.balootmasters.home

import app.baloot.core.common.dialog.BaseDialog
import app.tournament.TournamentWinnerFragment
import org.pelrirel.balootmasters.home.model.LeagueReward

class HomeViewTournamentWinnerAction(
    private val leagueReward: LeagueReward,
    private val homeView: HomeView,
    private val leagueId: Int
) : () -> BaseDialog {
    /**
     * Each call builds a new dialog whose button claims the reward for this leagueId.
     */
    override fun invoke() =
        TournamentWinnerFragment.newInstance(leagueReward = leagueReward).apply {
            onButtonClickListener = HomeViewTournamentWinnerClaim(
                homeView,
                leagueId,
            )
        }
}

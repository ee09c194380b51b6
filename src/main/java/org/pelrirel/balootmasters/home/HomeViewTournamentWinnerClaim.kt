/*
 * Button callback that collects the tournament reward for the stored league id, ignoring button id
 * and payload.
 */
package org.pelrirel.balootmasters.home

class HomeViewTournamentWinnerClaim(private val homeView: HomeView, private val leagueId: Int) :
    (Int, Any?) -> Unit {
    override fun invoke(it: Int, _args: Any?) {
        homeView.viewModel.collectTournamentReward(leagueId)
    }
}

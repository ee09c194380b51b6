/*
 * Saves what was entered in the league user data dialog through the home view model; the button id
 * and any payload that is not LeagueUserInfo are ignored.
 */
package org.pelrirel.balootmasters.home

import app.userdata.LeagueUserDataFragment

class HomeViewCollectUserDataSave(private val homeView: HomeView) : (Int, Any?) -> Unit {
    override fun invoke(_buttonId: Int, args: Any?) {
        if (args is LeagueUserDataFragment.LeagueUserInfo) {
            homeView.viewModel.saveUserData(
                args.name, args.phone, args.mail, args.leagueId
            )
        }
    }
}

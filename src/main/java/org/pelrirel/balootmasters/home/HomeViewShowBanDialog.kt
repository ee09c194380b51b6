/*
 * Button callback that reports the ban as confirmed, whatever the button or payload.
 */
package org.pelrirel.balootmasters.home

class HomeViewShowBanDialog(private val homeView: HomeView) : (Int, Any?) -> Unit {
    override fun invoke(buttonId: Int, _args: Any?) {
        homeView.viewModel.onBanConfirmed()
    }
}

package app.ui.league

import android.os.Bundle
import android.view.View
import app.ui.base.BaseDialogFragment
import org.pelrirel.balootmasters.home.model.LeaderBoard

/**
 * The league result shown on home: the header colour (set by its builder) tells a promotion from a
 * relegation.
 */
class LeagueResultDialog : BaseDialogFragment() {
    var leaderBoard: LeaderBoard? = null

    override fun setupContent(view: View, savedInstanceState: Bundle?) {}
}

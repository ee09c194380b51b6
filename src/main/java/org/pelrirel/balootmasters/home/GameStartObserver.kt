package org.pelrirel.balootmasters.home

import androidx.lifecycle.Observer
import app.Directions
import org.pelrirel.balootmasters.base.fragment.BaseFragment
import org.pelrirel.balootmasters.game.model.BaseGameEvent
import org.pelrirel.balootmasters.game.model.GameStartEvent

/**
 * Opens the game screen when a game-start event arrives on the user's channel while a lobby (home
 * after a room search, the VIP tables) is shown. The game screen then plays the queued event.
 */
class GameStartObserver(private val fragment: BaseFragment<*, *>) : Observer<BaseGameEvent?> {
    companion object {
        /** The last start handled, so coming back to a lobby does not open the same game again. */
        var lastStart: GameStartEvent? = null
    }

    override fun onChanged(event: BaseGameEvent?) {
        if (event is GameStartEvent && event !== lastStart) {
            lastStart = event
            fragment.dismissSearchingDialog()
            fragment.navigate(Directions.game(event.cardBackId, event.cardFaceId, event.tableId))
        }
    }
}

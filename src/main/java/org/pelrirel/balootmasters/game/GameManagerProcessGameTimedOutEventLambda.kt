/*
 * Maps a two-button click to game actions: first_button schedules GameLeaveActionEvent and
 * second_button schedules GameReconnectActionEvent, each with zero delay. Any other id does
 * nothing, the view argument is ignored, and nothing happens when the view model is null.
 */
package org.pelrirel.balootmasters.game

import android.view.View
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.game.model.GameActivityVM
import org.pelrirel.balootmasters.game.model.GameLeaveActionEvent
import org.pelrirel.balootmasters.game.model.GameReconnectActionEvent

internal class GameManagerProcessGameTimedOutEventLambda(
    private val eventsVM: GameActivityVM?
) : (Int, View?) -> Unit {
    override fun invoke(buttonId: Int, view: View?) {
        when (buttonId) {
            R.id.first_button ->
                eventsVM?.scheduleEventAfter(GameLeaveActionEvent(), 0L)
            R.id.second_button ->
                eventsVM?.scheduleEventAfter(GameReconnectActionEvent(), 0L)
        }
    }
}

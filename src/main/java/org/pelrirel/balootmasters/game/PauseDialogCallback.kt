/*
 * Only the first button leaves the game, by scheduling a GameLeaveActionEvent with no delay; any
 * other button id does nothing.
 */
package org.pelrirel.balootmasters.game

import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.game.model.GameLeaveActionEvent

class PauseDialogCallback(
    private val gameView: GameView,
) : (Int, Any?) -> Unit {

    override fun invoke(buttonId: Int, completion: Any?) {
        if (buttonId == R.id.first_button) {
            gameView.activityViewModel?.scheduleEventAfter(GameLeaveActionEvent(), 0L)
        }
    }
}

/*
 * Logs the reached level to analytics, then returns a new level-up dialog holding the same
 * LevelUp; the logging runs on every invoke.
 */
package org.pelrirel.balootmasters.home

import app.analytics.AnalyticsManager
import app.dialog.LevelUpDialog
import org.pelrirel.balootmasters.common.model.LevelUp

class HomeViewLevelUpDialog(private val levelUp: LevelUp) : () -> LevelUpDialog {
    override fun invoke(): LevelUpDialog {
        AnalyticsManager.instance.logLevelAchieved(levelUp.level)
        return LevelUpDialog().apply {
            this.levelUp = this@HomeViewLevelUpDialog.levelUp
        }
    }
}

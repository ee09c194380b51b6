/*
 * Builds the league ranking dialog from a possibly null leader board. It resolves a localized
 * title, picks one header style by comparing the old and new league type, and stores both with the
 * layout in the dialog's arguments. The dialog also keeps the leader board itself and is
 * cancelable.
 */
package org.pelrirel.balootmasters.home

import android.os.Bundle
import android.util.Log
import app.ui.league.LeagueResultDialog
import app.localizer.Localizer
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.home.model.LeaderBoard

class HomeViewCheckLeaderBoardDialog1(private val leaderBoard: LeaderBoard?) :
    () -> LeagueResultDialog {
    override fun invoke() = LeagueResultDialog().apply {
        this.leaderBoard = this@HomeViewCheckLeaderBoardDialog1.leaderBoard
        val args = Bundle()
        // Localized title; a missing or blank translation falls back to the key
        val titleKey = "Common." + "vc_title_league_ranking"
        val localizer = Localizer.instance
        // If the locale's map is null, the title becomes the prefixed key
        // "Common.vc_title_league_ranking", which is not blank and so survives the fallback below.
        var title: String? = if (localizer == null) {
            null
        } else {
            val strings = localizer.currentLocale?.translations
            if (strings != null) {
                if (strings.containsKey(titleKey)) {
                    strings[titleKey]
                } else {
                    Log.e("Localizer", titleKey + " not found in current locale")
                    ""
                }
            } else {
                Log.e("Localizer", "The string map is null")
                titleKey
            }
        }
        if (title.isNullOrBlank()) {
            title = "vc_title_league_ranking"
        }
        args.putString("key_title", title)
        args.putInt("key_layout", R.layout.league_ranking_dialog)
        // A missing board or type defaults to 5 on either side, so with both missing the values
        // are equal and the else branch chooses light_purple_header.
        val leagueTypeLast = leaderBoard?.leagueType ?: 5
        val leagueTypeNew = leaderBoard?.newLeagueType ?: 5

        val rewards = leaderBoard?.reward

        // Example: last 3 and new 2 with a non-empty reward gives purple_header, and the same
        // numbers without rewards give light_purple_header; last 2 and new 3 gives
        // negative_header_dialog.
        when {
            leagueTypeNew < leagueTypeLast && !rewards.isNullOrEmpty() -> args.putBoolean(
                "purple_header",
                true
            )

            leagueTypeNew < leagueTypeLast -> args.putBoolean(
                "light_purple_header",
                true
            )

            leagueTypeNew > leagueTypeLast -> args.putBoolean(
                "negative_header_dialog",
                true
            )

            else -> args.putBoolean("light_purple_header", true)
        }

        isCancelable = true
        arguments = args
    }
}

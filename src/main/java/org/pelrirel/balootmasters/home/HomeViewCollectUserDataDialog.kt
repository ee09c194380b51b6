/*
 * Builds the league user data dialog for a possibly null reward. The title comes from the
 * localized league name and the button text from the localized "send" entry. The dialog gets an
 * info header, one enabled button and its layout. The button is then wired to save the entered
 * data through the home view's view model.
 */
package org.pelrirel.balootmasters.home

import android.os.Bundle
import android.util.Log
import app.userdata.LeagueUserDataFragment
import app.localizer.Localizer
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.home.model.LeagueReward

class HomeViewCollectUserDataDialog(private val requestUserData: LeagueReward?, private val homeView: HomeView) :
    () -> LeagueUserDataFragment {
    override fun invoke() = LeagueUserDataFragment().apply {
        this.leagueReward = requestUserData
        val args = Bundle()
        args.putBoolean("info_header_dialog", true)
        val requestUserDataLeagueName = requestUserData?.leagueName
        // Localized league name as title; falls back to the raw league name
        val titleKey = "Common." + requestUserDataLeagueName
        val titleLocalizer = Localizer.instance
        // With a null reward the key is "Common.null"; if that entry is missing, the title ends up
        // empty, because the league name used as the fallback is also null.
        var title: String? = if (titleLocalizer == null) {
            null
        } else {
            val strings = titleLocalizer.currentLocale?.translations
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
            title = requestUserDataLeagueName ?: ""
        }
        args.putString("key_title", title)
        // Localized button text; falls back to the key
        val buttonKey = "Common." + "send"
        val buttonLocalizer = Localizer.instance
        // This uses the same lookup as the title: a null map yields "Common.send", and a missing
        // or blank entry yields the plain "send".
        var buttonTitle: String? = if (buttonLocalizer == null) {
            null
        } else {
            val strings = buttonLocalizer.currentLocale?.translations
            if (strings != null) {
                if (strings.containsKey(buttonKey)) {
                    strings[buttonKey]
                } else {
                    Log.e("Localizer", buttonKey + " not found in current locale")
                    ""
                }
            } else {
                Log.e("Localizer", "The string map is null")
                buttonKey
            }
        }
        if (buttonTitle.isNullOrBlank()) {
            buttonTitle = "send"
        }
        args.putBoolean("add_first_button", true)
        args.putString("first_button_title", buttonTitle)
        args.putInt("first_button_bgr", R.drawable.button_enabled)
        args.putInt("key_layout", R.layout.collect_user_data_dialog)
        arguments = args
    }.let {
        it.onButtonClickListener = HomeViewCollectUserDataSave(homeView)
        it
    }
}

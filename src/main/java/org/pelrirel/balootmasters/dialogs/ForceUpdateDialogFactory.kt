/*
 * Builds a non-cancelable force-update dialog through a single shared factory that callers invoke
 * as a function. Each call creates a fresh ForceUpdateDialog and supplies its icon, localized
 * title, single-message layout and one button title through argument bundle keys.
 */
package org.pelrirel.balootmasters.dialogs

import android.os.Bundle
import android.util.Log
import app.localizer.Localizer
import org.pelrirel.balootmasters.R
import app.dialog.ForceUpdateDialog

/**
 * The private constructor means every caller goes through instance.
 */
class ForceUpdateDialogFactory private constructor(): () -> ForceUpdateDialog {
    companion object {
        val instance = ForceUpdateDialogFactory()
    }

    override fun invoke(): ForceUpdateDialog {
        val dialog = ForceUpdateDialog()
        val bundle = Bundle()
        bundle.putInt("key_title_icon", R.drawable.icon_popup_level)
        val title = localizeCommon("force_update_title")
        bundle.putString("key_title", title)
        bundle.putInt("key_layout", R.layout.single_message_dialog)
        val buttonTitle = localizeCommon("force_update_button")
        bundle.putBoolean("add_first_button", true)
        bundle.putString("first_button_title", buttonTitle)
        // Back press and outside touches do not dismiss the dialog.
        dialog.setCancelable(false)
        dialog.arguments = bundle
        return dialog
    }

    // Looks up "Common.<key>"; falls back to the bare key when the result is missing or blank
    private fun localizeCommon(key: String): String {
        val fullKey = "Common.$key"
        val localizer = Localizer.instance
        // No Localizer gives null, which falls back to "force_update_title". A missing key logs an
        // error and yields "", with the same fallback. A null map yields the full key, which is
        // not blank, so "Common.force_update_title" is returned.
        val value: String? = if (localizer == null) {
            null
        } else {
            val strings = localizer.currentLocale?.translations
            if (strings != null) {
                if (strings.containsKey(fullKey)) {
                    strings[fullKey]
                } else {
                    Log.e("Localizer", "$fullKey not found in current locale")
                    ""
                }
            } else {
                Log.e("Localizer", "The string map is null")
                fullKey
            }
        }
        return if (value.isNullOrBlank()) key else value
    }
}

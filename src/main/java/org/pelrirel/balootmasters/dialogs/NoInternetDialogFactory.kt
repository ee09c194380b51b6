/*
 * Builds a non-cancelable connection-lost dialog with a warning icon, a localized title and one
 * retry button. Unlike the force-update factory, an instance is created per use and carries
 * whether the user is in a game and an optional click listener. Each invoke returns a new dialog
 * configured from these. localizeCommon duplicates the force-update factory's helper, so changes
 * to one must be kept in sync with the other.
 */
package org.pelrirel.balootmasters.dialogs

import android.os.Bundle
import android.util.Log
import app.localizer.Localizer
import org.pelrirel.balootmasters.R
import app.dialog.ConnectionLostDialog

class NoInternetDialogFactory(
    private val isInGame: Boolean,
    private val dialogListener: ((Int, Any?) -> Unit)?
) : () -> ConnectionLostDialog {
    override fun invoke(): ConnectionLostDialog {
        val dialog = ConnectionLostDialog()
        // The dialog's requiresPusher mirrors isInGame.
        dialog.requiresPusher = isInGame
        val bundle = Bundle()
        bundle.putInt("key_title_icon", R.drawable.icon_popup_warning)
        val title = localizeCommon("connection_lost")
        bundle.putString("key_title", title)
        bundle.putInt("key_layout", R.layout.single_message_dialog)
        val buttonTitle = localizeCommon("retry")
        bundle.putBoolean("add_first_button", true)
        bundle.putString("first_button_title", buttonTitle)
        dialog.setCancelable(false)
        dialog.arguments = bundle
        // Every dialog built by one factory shares this same listener, and a null listener is
        // assigned as null.
        dialog.onButtonClickListener = dialogListener
        return dialog
    }

    // Looks up "Common.<key>"; falls back to the bare key when the result is missing or blank
    private fun localizeCommon(key: String): String {
        val fullKey = "Common.$key"
        val localizer = Localizer.instance
        // A null map returns "Common.retry" rather than "retry", because the full key is not
        // blank. A missing key logs an error and returns "", which falls back to "retry".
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

/*
 * A non-cancelable dialog that shows a server maintenance message and one localized retry button.
 * Tapping it inside a BaseActivity calls forceUpdateConfig on the activity's view model. The
 * callback passed to that call marks the session logged out and dismisses the dialog.
 */
package org.pelrirel.balootmasters.dialogs

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.base.activity.BaseActivity
import app.localize
import app.session2.UserSession
import app.ui.base.BaseDialogFragment

class MaintenanceDialog : BaseDialogFragment() {
    init {
        // The single-message layout and a retry button, as ForceUpdateDialogFactory gives its dialog.
        arguments = bundleOf("key_layout" to R.layout.single_message_dialog, "add_first_button" to true, "first_button_title" to localize("retry"))
        isCancelable = false
    }

    override fun setupContent(view: View, savedInstanceState: Bundle?) {
        // Only the message text is set here; the layout and button come from the arguments bundle
        // built in init.
        view.findViewById<TextView>(R.id.message).text = localize("server_maintenance_message")
    }

    override fun onClickInternal(v: View) {
        (activity as? BaseActivity<*>)?.let {
            it.activityViewModel.forceUpdateConfig {
                UserSession.isLoggedIn = false
                dismissSafely()
            }
        }
    }
}

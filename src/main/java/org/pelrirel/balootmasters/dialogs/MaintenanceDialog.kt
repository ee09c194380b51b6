package org.pelrirel.balootmasters.dialogs

import android.os.Bundle
import android.view.View
import android.widget.TextView
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.base.activity.BaseActivity
import app.localize
import app.session2.UserSession
import app.ui.base.BaseDialogFragment

class MaintenanceDialog : BaseDialogFragment() {
    override fun setupContent(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.message).text = localize("server_maintenance_message")
    }

    override fun onClickInternal(v: View) {
        (activity as? BaseActivity<*>)?.let {
            it.activityViewModel.forceUpdateConfig {
                // The logout and dismissal happen only when forceUpdateConfig invokes this
                // callback.
                UserSession.isLoggedIn = false
                dismissSafely()
            }
        }
    }
}

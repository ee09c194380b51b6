package app.ui.permission

import android.os.Bundle
import android.view.View
import app.ui.base.BaseDialogFragment

/**
 * Tells why [permission] is needed before it is asked for; the caller builds its arguments and listener.
 */
class PermissionMessageFragment : BaseDialogFragment() {

    @JvmField
    var permission: String? = null

    override fun setupContent(view: View, savedInstanceState: Bundle?) {}
}

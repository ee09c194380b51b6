package app.ui.permission

import android.os.Bundle
import android.view.View
import app.ui.base.BaseDialogFragment
import org.pelrirel.balootmasters.R

/**
 * Shown when a permission was refused: with denied false the first button asks again (the caller's listener does),
 * with denied true the permission was refused for good. Its texts are not known.
 */
class PermissionDialog : BaseDialogFragment() {

    override fun setupContent(view: View, savedInstanceState: Bundle?) {}

    companion object {
        @JvmStatic
        fun newInstance(permission: String, denied: Boolean): PermissionDialog {
            val dialog = PermissionDialog()
            val args = Bundle()
            args.putInt("key_layout", R.layout.single_message_dialog)
            args.putBoolean("add_first_button", true)
            dialog.arguments = args
            return dialog
        }
    }
}

/*
 * A (which, item) callback that asks the view model for the permission only when the pressed id is
 * R.id.first_button; any other id does nothing.
 */
package org.pelrirel.balootmasters.util

import app.ui.model.BaseViewModel
import org.pelrirel.balootmasters.R

class PermissionRationaleAction(
    private val viewController : BaseViewModel<*>,
    private val permission : String,
    private val requestCode: Int
) : (Int, Any?) -> Unit {
 
    override fun invoke(which: Int, positionInList: Any?) {
        if (which == R.id.first_button) viewController.requestPermission(permission, requestCode)
    }
}

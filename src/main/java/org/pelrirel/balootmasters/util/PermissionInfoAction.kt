/*
 * A (which, item) callback that asks the view model for the permission with its request code,
 * whatever button was pressed.
 */
package org.pelrirel.balootmasters.util

import app.ui.model.BaseViewModel

class PermissionInfoAction(
    private val viewController : BaseViewModel<*>,
    private val permission : String,
    private val requestCode: Int
) : (Int, Any?) -> Unit {

    override fun invoke(which: Int, positionInList: Any?) {
        viewController.requestPermission(permission, requestCode)
    }
}

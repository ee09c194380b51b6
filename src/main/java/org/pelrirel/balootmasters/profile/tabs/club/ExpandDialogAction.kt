/*
 * Dialog callback that expands the club on the given view, ignoring the index and response.
 */
package org.pelrirel.balootmasters.profile.tabs.club

class ExpandDialogAction(
    private val view: ProfileClubTabView,
) : (Int, Any?) -> Unit {

    override fun invoke(index: Int, response: Any?) {
        ProfileClubTabView.expandClub(view)
    }
}

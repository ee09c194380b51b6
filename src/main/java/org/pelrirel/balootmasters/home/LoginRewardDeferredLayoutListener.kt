/*
 * Waits for the info icon to be measured, then shows the login reward dialog with the reward image
 * position first and the icon position second. LoginRewardLayoutListener creates it with the
 * rectangles swapped: anchorView is the icon, globalRect receives the icon's position, and
 * targetRect already holds the image's position.
 */
package org.pelrirel.balootmasters.home

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import org.pelrirel.balootmasters.home.model.DailyRewardConsecutive
import org.pelrirel.balootmasters.loginreward.LoginRewardDialog

class LoginRewardDeferredLayoutListener(
    private val anchorView: View,
    private val globalRect: Rect,
    private val reward: DailyRewardConsecutive,
    private val targetRect: Rect,
    private val homeView: HomeView
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (anchorView.measuredWidth > 0 || anchorView.measuredHeight > 0) {
            anchorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            (anchorView as ImageView).getGlobalVisibleRect(globalRect)
            LoginRewardDialog.newInstance(
                reward, targetRect.left, targetRect.top, globalRect.left, globalRect.top,
                homeView
            ).apply {
                try {
                    // The tag check stops a second dialog while one is showing; any exception from
                    // show is printed and swallowed, and then no dialog appears.
                    if (homeView.getChildFragmentManager().findFragmentByTag("LoginRewardDialog") == null) this.show(
                        homeView.getChildFragmentManager(),
                        "LoginRewardDialog"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}

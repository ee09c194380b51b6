/*
 * Once the reward image is measured, records its on-screen position and shows the login reward
 * dialog with that position and the info icon's. If the icon is not measured yet, it hands off to
 * LoginRewardDeferredLayoutListener, which completes the same call after the icon's layout. Each
 * listener removes itself on its first measured pass, so it fires only once.
 */
package org.pelrirel.balootmasters.home

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import org.pelrirel.balootmasters.home.model.DailyRewardConsecutive
import org.pelrirel.balootmasters.loginreward.LoginRewardDialog

class LoginRewardLayoutListener(
    private val anchorView: View,
    private val globalRect: Rect,
    private val homeView: HomeView,
    private val reward: DailyRewardConsecutive
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // This runs when either dimension is nonzero; the cast below requires anchorView to be an
        // ImageView.
        if (anchorView.measuredWidth > 0 || anchorView.measuredHeight > 0) {
            anchorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            (anchorView as ImageView).getGlobalVisibleRect(globalRect)
            val targetRect = Rect()
            // With no binding nothing is shown, and since this listener is already removed it will
            // not try again.
            val infoIcon = homeView.binding?.infoIcon
            if (infoIcon != null) {
                if (infoIcon.measuredWidth > 0 || infoIcon.measuredHeight > 0) {
                    // Show directly
                    infoIcon.getGlobalVisibleRect(targetRect)
                    LoginRewardDialog.newInstance(
                        reward, globalRect.left, globalRect.top, targetRect.left, targetRect.top,
                        homeView
                    ).apply {
                        try {
                            if (homeView.getChildFragmentManager().findFragmentByTag("LoginRewardDialog") == null) this.show(
                                homeView.getChildFragmentManager(),
                                "LoginRewardDialog"
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    // targetRect and globalRect trade places here, so the deferred listener still
                    // passes the image position before the icon position.
                    infoIcon.viewTreeObserver.addOnGlobalLayoutListener(
                        LoginRewardDeferredLayoutListener(
                            infoIcon, targetRect, reward, globalRect, homeView
                        )
                    )
                }
            }
        }
    }
}

/*
 * Posted when a fragment animator ends, it clears the animating flag, takes the view off its
 * hardware layer, and asks the fragment to refresh, flagging the enter_from_left animations.
 */
package org.pelrirel.balootmasters.base.fragment

import android.view.View
import org.pelrirel.balootmasters.R

class AnimationEndTask(private val fragment: BaseFragment<*, *>, private val view: View, private val enterAnim: Int) : Runnable {
    override fun run() {
        fragment.animating = false
        view.setLayerType(View.LAYER_TYPE_NONE, null)
        val doAnimation: Boolean = enterAnim == R.animator.enter_from_left || enterAnim == R.animator.enter_from_left_rotate
        fragment.refreshView(doAnimation)
    }
}

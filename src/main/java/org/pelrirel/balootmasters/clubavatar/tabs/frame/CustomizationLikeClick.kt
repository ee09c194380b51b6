/*
 * A click handler that ignores the view and passes its bound customization item to the adapter
 * listener's like callback.
 */
package org.pelrirel.balootmasters.clubavatar.tabs.frame

import android.view.View

import app.club.customization.CustomizationAdapter

import org.pelrirel.balootmasters.zaldevan.model.CustomizationItem

class CustomizationLikeClick(
    private val adapter: CustomizationAdapter,
    private val item: CustomizationItem
) : (View) -> Unit {
    override fun invoke(p1: View) {
        adapter.listener.onItemLike(item)
    }
}

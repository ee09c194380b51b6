/*
 * A click handler that moves the adapter's selection to its own row and reports that row's option
 * to the listener.
 */
package org.pelrirel.balootmasters.clubavatar.tabs.avatar

import android.view.View

import app.club.avatar.AvatarSelectorAdapter

import org.pelrirel.balootmasters.profileimage.model.Option

class AvatarItemClick(
    private val adapter: AvatarSelectorAdapter,
    private val position: Int,
    private val item: Option
) : (View) -> Unit {
    override fun invoke(view: View) {
        // -1 means nothing is selected; otherwise the old row is redrawn to drop its mark, e.g.
        // selection 2, click 5 redraws rows 2 and 5.
        adapter.selectedPosition.let {
            if (it != -1)
                adapter.notifyItemChanged(it)
        }
        adapter.selectedPosition = position
        adapter.notifyItemChanged(position)
        adapter.listener.onAvatarSelected(item)
    }

}

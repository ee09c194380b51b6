package org.pelrirel.balootmasters.profileimage

import android.view.View

import app.club.avatar.AvatarSelectorAdapter

class AvatarSelectClickListener(private val adapter: AvatarSelectorAdapter, private val position: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        p1 as View
        val oldPosition = adapter.selectedPosition
        // -1 means nothing was selected, so there is no old position to refresh.
        if (oldPosition != -1)
            adapter.notifyItemChanged(oldPosition)
        adapter.selectedPosition = position
        adapter.notifyItemChanged(position)
        return Unit
    }
}

package org.pelrirel.balootmasters.profileimage

import android.view.View

import app.main.core.avatars.ProfileAvatarsAdapter

class AvatarSelectClickListener(private val adapter: ProfileAvatarsAdapter, private val position: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        p1 as View
        val oldPosition = adapter.selectedPosition
        // -1 means nothing was selected, so there is no old position to pass to d.
        if (oldPosition != -1)
            adapter.d(oldPosition)
        adapter.selectedPosition = position
        adapter.d(position)
        return Unit
    }
}

package org.pelrirel.balootmasters.clubavatar.tabs.avatar

import android.view.View

import app.ui.screens.club.tabs.avatar.ClubAvatarsAdapter

/**
 * The clicked view is ignored; the adapter's listener handles the camera.
 */
class AvatarCameraClick(private val adapter: ClubAvatarsAdapter) : (View) -> Unit {
    override fun invoke(p1: View) {
        adapter.listener.onCameraClick()
    }
}

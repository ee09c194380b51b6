/*
 * A click handler that ignores the clicked view and asks the adapter's listener to start an
 * upload.
 */
package org.pelrirel.balootmasters.clubavatar.tabs.avatar

import android.view.View

import app.club.avatar.AvatarSelectorAdapter

class AvatarCameraClick(private val adapter: AvatarSelectorAdapter) : (View) -> Unit {
    override fun invoke(p1: View) {
        adapter.listener.onUploadRequested()
    }
}

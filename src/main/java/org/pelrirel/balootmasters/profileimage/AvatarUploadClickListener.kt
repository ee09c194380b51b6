/*
 * Forwards a view click to the adapter's listener as an upload request; nothing happens without a
 * listener.
 */
package org.pelrirel.balootmasters.profileimage

import android.view.View

import app.club.avatar.AvatarSelectorAdapter

class AvatarUploadClickListener(private val adapter: AvatarSelectorAdapter) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        p1 as View
        adapter.listener?.onUploadRequested()
        return Unit
    }
}

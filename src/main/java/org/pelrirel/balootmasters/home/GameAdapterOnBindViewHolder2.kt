/*
 * Click handler for a bound room: passes the room's type and true to the adapter's listener, and
 * is a no-op while the listener is null.
 */
package org.pelrirel.balootmasters.home

import android.view.View
import app.home.RoomAdapter
import org.pelrirel.balootmasters.home.model.Room

class GameAdapterOnBindViewHolder2(
    private val adapter: RoomAdapter,
    private val room: Room
) : (View) -> Unit {
    override operator fun invoke(it: View) {
        adapter.listener?.onRoomSelected(room.roomType, true)
    }
}

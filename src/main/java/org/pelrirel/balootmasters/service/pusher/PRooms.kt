/*
 * Defines the Pusher payload for the VIP lobby update event, which carries the current room list.
 */
package org.pelrirel.balootmasters.service.pusher

import com.google.gson.annotations.SerializedName

import org.pelrirel.balootmasters.dalvarex.model.VRoom

data class PRooms(
        @SerializedName("rms")
        var rooms: ArrayList<VRoom>?
) : PusherModel

package org.pelrirel.balootmasters.service.pusher

import h.c.c.y.b

import org.pelrirel.balootmasters.dalvarex.model.VRoom

/**
 * Registered for "vip-lobbyUpdate" in PusherManager; rooms may be null.
 */
data class PRooms(
        @b("rms")
        var rooms: ArrayList<VRoom>?
) : PusherModel

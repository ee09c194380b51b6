/*
 * Abstract base that gives the game event subclasses a mutable eventsCount, which derived events
 * copy over when they are built from another event.
 */
package org.pelrirel.balootmasters.game.model;

import androidx.annotation.Keep;

import org.pelrirel.balootmasters.service.pusher.PusherModel;

@Keep
public abstract class BaseGameEvent implements PusherModel {
    public int eventsCount;

    /**
     * Final, so subclasses cannot change how the count is read or written.
     */
    public final int getEventsCount() {
        return this.eventsCount;
    }

    public final void setEventsCount(int eventsCount) {
        this.eventsCount = eventsCount;
    }
}

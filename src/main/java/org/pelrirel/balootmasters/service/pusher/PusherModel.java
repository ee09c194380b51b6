package org.pelrirel.balootmasters.service.pusher;

import androidx.annotation.Keep;

/**
 * Marker interface for pusher models.
 */
@Keep
public interface PusherModel {
}

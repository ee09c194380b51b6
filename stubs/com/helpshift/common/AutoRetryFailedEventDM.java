// Stand-in for com.helpshift.common.AutoRetryFailedEventDM (Helpshift SDK, not served by the registry): only what the in-tree support copy uses.
package com.helpshift.common;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AutoRetryFailedEventDM {
    /** Listener per event type, retried when the type's failure clears. */
    public final Map<EventType, Object> f = new ConcurrentHashMap<>();
    /** Event types waiting for a retry. */
    public final Set<EventType> g = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private final Map<EventType, Integer> failureCodes = new ConcurrentHashMap<>();

    /** Records that an event of this type failed with the given HTTP status. */
    public void c(EventType type, int serverStatusCode) {
        g.add(type);
        failureCodes.put(type, serverStatusCode);
    }

    public enum EventType {
        MIGRATION, SYNC_USER, PUSH_TOKEN, CLEAR_USER, CONVERSATION, FAQ, ANALYTICS
    }
}

package app.session;

import app.storage.KeyValueStore;

/**
 * Stands in for the support SDK's session configuration (the part the in-app copy does not hold);
 * only the members the copy reads and writes.
 */
public class SessionCache {
    public final KeyValueStore store;
    public String font;
    public Integer screenOrientation;
    public Boolean disableAnimations;

    public SessionCache(KeyValueStore store) {
        this.store = store;
    }
}

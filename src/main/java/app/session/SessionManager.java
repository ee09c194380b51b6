/*
 * Builds the session layer over one shared key-value store: a SessionCache and a SessionStore wrap
 * the same store, and the SessionStore also gets the global component container. Holder provides
 * one lazily created instance.
 */
package app.session;

import app.registry.ComponentRegistry;
import app.storage.KeyValueStore;
import app.storage.StorageManager;

public class SessionManager {

    public final SessionCache store;
    public final SessionStore session;

    public SessionManager() {
        StorageManager storageManager;
        // Lazily creates the shared storage manager
        synchronized (StorageManager.class) {
            if (StorageManager.instance == null) {
                StorageManager.instance = new StorageManager();
            }
            storageManager = StorageManager.instance;
        }
        KeyValueStore storage = storageManager.keyValueStore;
        store = new SessionCache(storage);
        session = new SessionStore(storage, ComponentRegistry.container);
    }

    public static final class Holder {
        /**
         * INSTANCE is built when Holder is first loaded, so construction waits until first access
         * and happens once under JVM class initialization.
         */
        public static final SessionManager INSTANCE = new SessionManager();
    }
}

/*
 * Loads persisted session state from the key-value store: an ETag map keyed by path, plus the
 * device and synced-user ids, which it copies into the legacy HeaderStore. removeEtag keeps the
 * stored map in step with the in-memory one.
 */
package app.session;

import app.store.ComponentContainer;
import app.store.HeaderStore;
import app.store.SupportComponents;
import app.storage.KeyValueStore;

import java.util.HashMap;

public class SessionStore {

    public KeyValueStore storage;
    public HeaderStore client;
    public HashMap<String, String> etags;

    public SessionStore(final KeyValueStore storage,  final ComponentContainer container) {

        this.storage = storage;
        this.client = ((SupportComponents) container).getLegacyStore();
        // The stored value is cast without a check, and a missing key falls back to an empty map
        // below.
        etags = (HashMap<String, String>) this.storage.get("etags");

        if(etags == null) {
            etags = new HashMap<String, String>();
        }

        String deviceId = (String) this.storage.get("hs-device-id");
        // The ids are copied only when stored, so absent values never put nulls into the header
        // store.
        if(deviceId != null) {
           client.put("hs-device-id", deviceId);
        }

        String syncedUserId = (String) this.storage.get("hs-synced-user-id");
        if(syncedUserId != null) {
            client.put("hs-synced-user-id", syncedUserId);
        }
    }

    public void removeEtag(String path) {
        // The whole map is written back after a removal, and an unknown path causes no write.
        if(etags.containsKey(path)) {
            etags.remove(path);
            storage.set("etags", etags);
        }
    }
}

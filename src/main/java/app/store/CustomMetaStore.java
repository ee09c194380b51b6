/*
 * Persists a custom metadata map in the shared key-value storage under one fixed key; passing null
 * deletes the stored entry instead of writing it.
 */
package app.store;

import app.support.core.storage.IssueStorage;

import java.io.Serializable;
import java.util.HashMap;

public class CustomMetaStore {
    public IssueStorage store;

    public CustomMetaStore(IssueStorage store) {
        this.store = store;
    }

    public void setCustomMeta(HashMap<String, Serializable> meta) {
        if (meta == null) {
            store.kvStore.remove("key_custom_meta_storage");
        } else {
            store.kvStore.set("key_custom_meta_storage", meta);
        }
    }
}

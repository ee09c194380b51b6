/*
 * Writes a Serializable value under a key in the shared key-value storage; write returns true in
 * every case, whatever the storage did.
 */
package app.store;

import app.support.core.storage.IssueStorage;

import java.io.Serializable;

public class StorageWriter {
    public final IssueStorage store;

    public StorageWriter(IssueStorage store) {
        this.store = store;
    }

    public boolean write(String key, Serializable value) {
        store.kvStore.set(key, value);
        return true;
    }
}

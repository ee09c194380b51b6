/*
 * Holds one IssueStorage reference, set at construction and publicly reassignable.
 */
package app.store;

import app.support.migration.storage.IssueStorage;

public class KeyValueHolder {

    public IssueStorage storage;

    public KeyValueHolder(IssueStorage storage) {
        this.storage = storage;
    }
}

// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): the SDK's key-value storage; only the member the copy reads.
package app.migration2.storage;

import app.storage.KeyValueStore;

public class IssueStorage {
    public KeyValueStore keyValueStore;
}

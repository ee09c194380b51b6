// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): where the SDK keeps its analytics state; only the members called.
package app.store;

import app.support.core.storage.IssueStorage;

public class AnalyticsStore {
    public final IssueStorage storage;

    public AnalyticsStore(IssueStorage storage) {
        this.storage = storage;
    }
}

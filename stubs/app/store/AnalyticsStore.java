// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): where the SDK keeps its analytics state; only the members called.
package app.store;

import app.support.core.storage.IssueStorage;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AnalyticsStore {
    public final IssueStorage storage;
    /** Ids of requests the service may still hold in its idempotent cache. */
    public final Set<String> idempotentRequestIds = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    /** The ETag of each route's last answer. */
    public final Map<String, String> eTags = new ConcurrentHashMap<>();

    public AnalyticsStore(IssueStorage storage) {
        this.storage = storage;
    }

    public void storeETag(String route, String eTag) {
        eTags.put(route, eTag);
    }
}

// Stand-in for UnsentEventsStore of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): where analytics events that failed to send are kept; only the members the copy calls.
package support.core.storage.events;

import app.support.core.storage.IssueStorage;

import java.util.HashMap;
import java.util.Map;

public class UnsentEventsStore {
    public final Storage storage = new Storage();

    public UnsentEventsStore(IssueStorage keyValueStore) {
    }

    public HashMap<String, HashMap<String, String>> getUnsentEvents() {
        Object events = storage.backend.get("unsent_analytics_events");
        return events instanceof HashMap ? (HashMap<String, HashMap<String, String>>) events : new HashMap<>();
    }

    public void removeEvent(String id) {
        getUnsentEvents().remove(id);
    }

    public static class Storage {
        public final Map<String, Object> backend = new HashMap<>();
    }
}

/*
 * Keeps a map from conversation id to a Boolean flag in the shared key-value storage. Both methods
 * synchronize on this instance, so the read-modify-write in removeFaqMark does not interleave with
 * this object's other calls.
 */
package app.store;

import app.support.core.storage.IssueStorage;

import java.util.HashMap;

public class FaqMarkStore {
    public IssueStorage store;

    public FaqMarkStore(IssueStorage store) {
        this.store = store;
    }

    public synchronized void removeFaqMark(String conversationId) {
        HashMap<String, Boolean> map = getFaqMarkEvents();
        // Writes back only when the id was present, so removing an unknown id leaves storage
        // untouched.
        if (map.containsKey(conversationId)) {
            map.remove(conversationId);
            store.kvStore.set("key_faq_mark_event", map);
        }
    }

    public final synchronized HashMap<String, Boolean> getFaqMarkEvents() {
        Object o = store.kvStore.get("key_faq_mark_event");
        // Anything other than a HashMap under the key, including no value at all, reads as an
        // empty map.
        if (o instanceof HashMap) {
            return (HashMap<String, Boolean>) o;
        } else {
            return new HashMap<>();
        }
    }
}

/* Stand-in for the support SDK's store of item sort positions: only the members the app's copy calls. */
package app.conversation.presenter;

import java.util.HashMap;
import java.util.Map;

import app.support.conversation.core.SortInfo;

public class ConversationStore {
    /** Sort position per item key. */
    public final Map<String, SortInfo> sortInfos = new HashMap<>();

    /** The item's sort position, null if none is stored. */
    public SortInfo getSortInfo(String key) {
        return sortInfos.get(key);
    }
}

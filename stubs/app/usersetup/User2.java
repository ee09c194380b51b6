// Stand-in for User2 of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): a support user; only the members read; only the members the copy calls.
package app.usersetup;

import com.helpshift.account.domainmodel.UserSyncStatus;

import app.sdk.conversation.ConversationObserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class User2 {
    public UserSyncStatus syncStatus;
    public Long localId;
    public String identifier;
    public boolean anonymous;
    public String email;
    public String deviceId;
    /** Told when the user's conversations change. */
    public final List<ConversationObserver> observers = new CopyOnWriteArrayList<>();

    public void addObserver(ConversationObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }
}

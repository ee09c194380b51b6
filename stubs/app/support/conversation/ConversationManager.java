// Stand-in for ConversationManager of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): one user's conversation manager; only the members the copy calls.
package app.support.conversation;

import app.support.account.model.UserModel;

public class ConversationManager {
    public void refresh(UserModel user) {
    }
}

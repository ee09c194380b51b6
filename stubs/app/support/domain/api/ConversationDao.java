// Stand-in for ConversationDao of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): where conversations are kept, and their lookup by issue id; only the members the copy calls.
package app.support.domain.api;

import app.support.conversations.model.ConversationInfo;
import app.support.persistence.api.DbStore;

public interface ConversationDao extends DbStore {
    default ConversationInfo findByIssueId(String issueId) {
        return null;
    }

    default ConversationInfo findByPreIssueId(String preIssueId) {
        return null;
    }
}

// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): a stored conversation; only the members used.
package app.support.domain.model;

import com.helpshift.conversation.dto.IssueState;

import app.store.SupportComponents;
import app.support.common.domain.AppContext;
import app.usersetup.User2;

import app.support.domain.model.input.ConversationInput;

import app.support.conversation.MessageComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConversationInfo {
    public Long localId;
    public String localUuid;
    public List<ConversationInput> messages = new ArrayList<>();

    public void setId(Long id) {
        localId = id;
    }

    public String serverId;
    public IssueState issueState;
    public boolean isStateConsistent = true;

    public void migrate(SupportComponents components, AppContext dependencies, User2 user) {
    }

    public void update(boolean a, boolean b) {
    }

    public String createdAt;
    /** createdAt in epoch milliseconds. */
    public long createdAtEpoch;
    public boolean hidden;
    public String issueType;

    /** False once the issue has ended: rejected, resolved, archived or taken by another author. */
    public boolean isActive() {
        return issueState != IssueState.REJECTED && issueState != IssueState.RESOLUTION_ACCEPTED
                && issueState != IssueState.ARCHIVED && issueState != IssueState.AUTHOR_MISMATCH;
    }

    public void setMessages(List<ConversationInput> messages) {
        this.messages = messages;
    }

    /** Oldest message first. */
    public void sortMessages() {
        Collections.sort(messages, new MessageComparator());
    }
}

// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): a stored conversation; only the members used.
package app.support.domain.model;

import com.helpshift.conversation.dto.IssueState;

import app.store.SupportComponents;
import app.support.common.domain.AppContext;
import app.usersetup.User2;

import app.support.domain.model.input.ConversationInput;

import java.util.ArrayList;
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
}

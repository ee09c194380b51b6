// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): a stored conversation; only the members used.
package app.support.domain.model;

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
}

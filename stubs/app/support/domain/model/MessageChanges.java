// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): the messages of one conversation to insert and to update.
package app.support.domain.model;

import app.support.domain.model.input.ConversationInput;

import java.util.ArrayList;
import java.util.List;

public class MessageChanges {
    public final List<ConversationInput> inserts = new ArrayList<>();
    public final List<ConversationInput> updates = new ArrayList<>();
}

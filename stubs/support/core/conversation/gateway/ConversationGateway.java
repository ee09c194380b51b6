package support.core.conversation.gateway;

import java.lang.ref.WeakReference;

import app.support.account.domain.User;
import app.support.domain.api.Storage;

/**
 * Stands in for the support SDK's conversation gateway (the part the in-app copy does not hold);
 * only the members the copy calls.
 */
public class ConversationGateway {
    public Storage storage;
    public User user;
    public boolean creatingConversation;
    public boolean enabled;
    public int state;
    /** Held weakly, so a closed screen's presenter is not kept. */
    public WeakReference<GatewayCallback> callback;
    private String description = "";
    private int descriptionType;

    public String getDescription() {
        return description;
    }

    public void saveDescription(String text, int type) {
        description = text;
        descriptionType = type;
    }

    /** Told how creating a conversation goes. */
    public interface GatewayCallback {
        void onRefresh();

        void onError(Exception error);

        void onConversationCreated(long conversationId);
    }
}

/* Stand-in for the support SDK's conversation redactor: only the members the app's copy calls. */
package app.support.redaction;

import android.database.sqlite.SQLiteDatabase;

import com.helpshift.redaction.RedactionType;

import app.store.ComponentContainer;
import app.store.ConversationStore;
import app.support.StringUtils;
import app.support.account.domain.User;
import app.support.common.domain.AppContext;

/**
 * Erases a user's conversations and their messages. A user's stored data here is only that, so USER and
 * CONVERSATION erase the same rows.
 */
public class ConversationRedactor {
    public final ComponentContainer config;
    public final AppContext components;

    public ConversationRedactor(ComponentContainer config, AppContext components) {
        this.config = config;
        this.components = components;
    }

    public void redact(User user, RedactionType type) {
        ConversationStore store = components.getUserData().getInbox(user).conversationStore;
        synchronized (store.dbHelper) {
            try {
                SQLiteDatabase db = store.dbHelper.openHelper.getWritableDatabase();
                String[] args = {String.valueOf(user.localId)};
                db.delete("messages", "conversation_id IN (SELECT _id FROM issues WHERE user_local_id = ?)", args);
                db.delete("issues", "user_local_id = ?", args);
            } catch (Exception e) {
                StringUtils.logError("Helpshift_ConverDB", "Error in redacting conversations", e);
            }
        }
    }
}

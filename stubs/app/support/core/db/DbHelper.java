package app.support.core.db;

import android.content.Context;

import app.support.conversation.model.metadata.ConversationRecord;

/**
 * Stands in for the support SDK's conversation database (the part the in-app copy does not hold);
 * only the members the copy calls.
 */
public abstract class DbHelper {
    public static DbHelper instance;

    public static DbHelper getInstance(Context context) {
        return instance;
    }

    public abstract ConversationRecord getRecord(long issueId);

    public abstract void saveRecord(ConversationRecord record);
}

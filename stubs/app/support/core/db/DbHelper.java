package app.support.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.support.conversation.model.metadata.ConversationRecord;
import app.support.domain.model.ConversationInfo;
import app.support.domain.model.input.ConversationInput;

import java.util.List;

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

    /** The database itself. */
    public OpenHelper openHelper;

    public abstract ContentValues toContentValues(ConversationInfo conversation);

    public abstract ConversationInfo cursorToConversation(Cursor cursor);

    public abstract List<ConversationInfo> queryConversations(long userLocalId);

    public abstract List<ConversationInput> queryMessages(String selection, String[] selectionArgs);

    public abstract ConversationInput findMessageByClientId(String localId);

    public abstract ConversationInput getMessageById(Long id);

    public abstract long insertMessage(ConversationInput message);

    public abstract List<Long> insertMessages(List<ConversationInput> messages);

    public abstract void updateMessage(ConversationInput message);

    public abstract void updateMessages(List<ConversationInput> messages);

    public abstract static class OpenHelper extends SQLiteOpenHelper {
        public OpenHelper(Context context, String name, int version) {
            super(context, name, null, version);
        }

        /** Drops and recreates every table. */
        public abstract void clearDatabase(SQLiteDatabase database);
    }
}

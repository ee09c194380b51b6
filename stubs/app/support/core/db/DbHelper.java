package app.support.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.helpshift.support.Faq;

import app.support.SdkUtils;
import app.support.conversation.model.metadata.ConversationRecord;
import app.support.domain.model.ConversationInfo;
import app.support.domain.model.input.ConversationInput;

import java.util.List;
import java.util.Map;

/**
 * Stands in for the support SDK's conversation database (the part the in-app copy does not hold);
 * only the members the copy calls.
 */
public abstract class DbHelper {
    public static DbHelper instance;

    public static DbHelper getInstance(Context context) {
        return instance;
    }

    /** A row of the faq_suggestions table. */
    public static ContentValues faqSuggestionToContentValues(Faq faq) {
        ContentValues values = new ContentValues();
        values.put("publish_id", faq.g);
        values.put("language", faq.h);
        values.put("question_id", faq.n);
        return values;
    }

    public boolean exists(SQLiteDatabase db, String table, String where, String[] args) {
        return SdkUtils.exists(db, table, where, args);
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

    /** Message count per conversation id; messageTypes null counts every type. */
    public abstract Map<Long, Integer> getMessageCounts(List<Long> conversationIds, String[] messageTypes);

    /** The message of the cursor's current row of the messages table, null if unreadable. */
    public abstract ConversationInput readMessage(Cursor cursor);

    public abstract static class OpenHelper extends SQLiteOpenHelper {
        public OpenHelper(Context context, String name, int version) {
            super(context, name, null, version);
        }

        /** Drops and recreates every table. */
        public abstract void clearDatabase(SQLiteDatabase database);
    }
}

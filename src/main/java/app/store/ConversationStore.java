/*
 * Persists conversations as rows of the issues table and saves their messages through DbHelper,
 * which supplies the database, row mapping and message helpers. Each message is classified as an
 * insert or an update by its id and localId. insertConversations and updateConversations write the
 * conversation rows in one transaction first, then save the related messages, copying generated
 * row ids back onto the passed objects. Where this class catches database errors, it logs them
 * instead of throwing.
 */
package app.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.support.StringUtils;
import app.support.core.db.DbHelper;
import app.support.domain.api.ConversationDao;
import app.support.domain.model.ConversationInfo;
import app.support.domain.model.MessageChanges;
import app.support.domain.model.input.ConversationInput;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stores conversations and their messages in the local database.
 */
public class ConversationStore implements ConversationDao {

    /**
     * Obtained from DbHelper.getInstance(context); besides doing the database work, it is the
     * monitor most methods here synchronize on.
     */
    public final DbHelper dbHelper;
    /**
     * Refers to this same object, typed as ConversationDao.
     */
    public final ConversationDao conversationDAO = this;

    public ConversationStore(Context context) {
        this.dbHelper = DbHelper.getInstance(context);
    }

    public void clearAll() {
        // Holding the dbHelper lock keeps the wipe from interleaving with the other
        // dbHelper-locked reads and writes in this class.
        synchronized (dbHelper) {
            dbHelper.openHelper.clearDatabase(dbHelper.openHelper.getWritableDatabase());
        }
    }

    /**
     * Joins messages to issues on messages.conversation_id = issues._id and keeps rows whose
     * issues.user_local_id equals the argument. Returns the created_at of the row with the
     * smallest epoch_time_created_at, or null when nothing matches or the query throws.
     */
    public String getFirstMessageCreatedAt(long conversationLocalId) {
        synchronized (dbHelper) {
            String query = "SELECT " + "messages.created_at" + " AS " + "message_create_at" + " FROM "
                    + "issues" + " INNER JOIN " + "messages" + " ON " + "issues._id" + " = "
                    + "messages.conversation_id" + " WHERE " + "issues.user_local_id"
                    + " = ? ORDER BY " + "messages.epoch_time_created_at" + "  ASC LIMIT 1";
            String[] args = {String.valueOf(conversationLocalId)};
            Cursor cursor = null;
            String createdAt = null;
            try {
                cursor = dbHelper.openHelper.getReadableDatabase().rawQuery(query, args);
                if (cursor.moveToFirst()) {
                    createdAt = cursor.getString(cursor.getColumnIndex("message_create_at"));
                }
            } catch (Exception e) {
                StringUtils.logError("Helpshift_ConverDB", "Error in read messages", e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return createdAt;
        }
    }

    /**
     * Inserts each conversation as an issues row, then saves the messages of those that received a
     * row id. An empty list returns without touching the database.
     */
    public void insertConversations(List<ConversationInfo> conversationInfos) {
        if (conversationInfos.size() == 0) {
            return;
        }
        // A missing localUuid is filled with a random UUID before the row values are built, so the
        // conversion already sees it.
        for (ConversationInfo conversationInfo : conversationInfos) {
            if (conversationInfo.localUuid == null) {
                conversationInfo.localUuid = UUID.randomUUID().toString();
            }
        }

        List<Long> insertConvIds;
        synchronized (dbHelper) {
            List<ContentValues> valuesList = new ArrayList<>();
            for (ConversationInfo conversationInfo : conversationInfos) {
                valuesList.add(dbHelper.toContentValues(conversationInfo));
            }
            insertConvIds = new ArrayList<>();
            SQLiteDatabase database = null;
            try {
                database = dbHelper.openHelper.getWritableDatabase();
                // All inserts share one transaction; if any of them throws,
                // setTransactionSuccessful is skipped and endTransaction rolls every insert back.
                database.beginTransaction();
                for (ContentValues values : valuesList) {
                    // SQLiteDatabase.insert returns the new row id, or -1 when that row fails
                    // without throwing; ids are collected in input order.
                    insertConvIds.add(database.insert("issues", null, values));
                }
                database.setTransactionSuccessful();
            } catch (Exception e) {
                StringUtils.logError("Helpshift_ConverDB", "Error in insert conversations", e);
                // After a rollback, ids already collected are discarded and every conversation is
                // marked -1, so the list keeps the input's length.
                insertConvIds.clear();
                for (int i = 0; i < valuesList.size(); i++) {
                    insertConvIds.add(-1L);
                }
            } finally {
                if (database != null) {
                    try {
                        database.endTransaction();
                    } catch (Exception e) {
                        StringUtils.logError("Helpshift_ConverDB",
                                "Error in insert conversations inside finally block", e);
                    }
                }
            }
        }

        Set<ConversationInfo> insertFailed = new HashSet<ConversationInfo>();
        // insertConvIds is aligned by index with conversationInfos; for example, ids [12, -1, 13]
        // set ids 12 and 13 on the first and third conversations and put the second in
        // insertFailed.
        for (int i = 0; i < conversationInfos.size(); i++) {
            Long insertId = insertConvIds.get(i);
            ConversationInfo conversationInfo = conversationInfos.get(i);
            if (insertId == -1) {
                insertFailed.add(conversationInfo);
            } else {
                conversationInfo.setId(insertId);
            }
        }

        List<ConversationInput> inserts = new ArrayList<>();

        // Messages of failed conversations are dropped; the rest are saved together in a single
        // saveMessages call.
        for (ConversationInfo conversationInfo : conversationInfos) {
            if (!insertFailed.contains(conversationInfo)) {
                inserts.addAll(conversationInfo.messages);
            }
        }
        saveMessages(inserts);
    }

    /**
     * With neither id nor localId the message is always inserted; with only a localId it is looked
     * up by that client id, and with an id it is looked up by id. A found message is updated,
     * otherwise it is inserted, and a successful insert writes the row id into message.id. This
     * method locks the store instance, not dbHelper.
     */
    public synchronized void saveMessage(ConversationInput message) {
        Long conversationMessageId = message.id;
        String localKey = message.localId;
        if (conversationMessageId == null && localKey == null) {
            long insertId = dbHelper.insertMessage(message);
            if (insertId != -1) {
                message.id = insertId;
            }
        } else if (conversationMessageId == null && localKey != null) {
            ConversationInput existingMessage = dbHelper.findMessageByClientId(localKey);
            if (existingMessage == null) {
                long insertId = dbHelper.insertMessage(message);
                if (insertId != -1) {
                    message.id = insertId;
                }
            } else {
                // Adopts the stored row's id so that the update targets that row; for example,
                // localId "a1" stored with id 7 gives message.id 7 before updateMessage.
                message.id = existingMessage.id;
                dbHelper.updateMessage(message);
            }
        } else {
            ConversationInput existingMessage = dbHelper.getMessageById(conversationMessageId);
            if (existingMessage == null) {
                long insertId = dbHelper.insertMessage(message);
                if (insertId != -1) {
                    message.id = insertId;
                }
            } else {
                dbHelper.updateMessage(message);
            }
        }
    }

    /**
     * Batch form of saveMessage: it sorts messages by the same three cases, then makes one
     * insertMessages call and one updateMessages call. An empty list returns without any database
     * call.
     */
    public synchronized void saveMessages(List<ConversationInput> messages) {
        if (messages.size() == 0) {
            return;
        }

        List<ConversationInput> messagesToAdd = new ArrayList<>();
        List<ConversationInput> messagesToUpdate = new ArrayList<>();
        for (ConversationInput message : messages) {
            Long conversationMessageId = message.id;
            String localKey = message.localId;
            if (conversationMessageId == null && localKey == null) {
                messagesToAdd.add(message);
            } else if (conversationMessageId == null && localKey != null) {
                ConversationInput existingMessage = dbHelper.findMessageByClientId(localKey);
                if (existingMessage == null) {
                    messagesToAdd.add(message);
                } else {
                    message.id = existingMessage.id;
                    messagesToUpdate.add(message);
                }
            } else {
                ConversationInput existingMessage = dbHelper.getMessageById(conversationMessageId);
                if (existingMessage == null) {
                    messagesToAdd.add(message);
                } else {
                    messagesToUpdate.add(message);
                }
            }
        }
        // insertIds is read by position, so entry i is taken as the id of messagesToAdd entry i; a
        // -1 entry leaves that message's id unchanged.
        List<Long> insertIds = dbHelper.insertMessages(messagesToAdd);
        for (int i = 0; i < messagesToAdd.size(); i++) {
            Long insertId = insertIds.get(i);
            if (insertId != -1) {
                messagesToAdd.get(i).id = insertId;
            }
        }

        dbHelper.updateMessages(messagesToUpdate);
    }

    /**
     * Reads the issues row whose _id equals conversationId and maps it with cursorToConversation,
     * returning null when the row is absent or the read fails. A null conversationId becomes the
     * string "null" in the query argument.
     */
    public ConversationInfo getConversation(Long conversationId) {
        synchronized (dbHelper) {
            String[] args = {String.valueOf(conversationId)};
            Cursor cursor = null;
            ConversationInfo conversation = null;
            try {
                SQLiteDatabase readableDatabase = dbHelper.openHelper.getReadableDatabase();
                cursor = readableDatabase.query("issues", null, "_id = ?", args, null, null, null);
                if (cursor.moveToFirst()) {
                    conversation = dbHelper.cursorToConversation(cursor);
                }
            } catch (Exception e) {
                StringUtils.logError("Helpshift_ConverDB", "Error in read conversations with localId", e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return conversation;
        }
    }

    /**
     * Delegates to dbHelper.queryConversations under the store-instance lock, passing the count
     * through unchanged.
     */
    public synchronized List<ConversationInfo> getConversations(long numberRecentConversations) {
        return dbHelper.queryConversations(numberRecentConversations);
    }

    /**
     * Holds both the store-instance lock and the dbHelper lock, then selects the messages whose
     * conversation_id equals the given local id.
     */
    public synchronized List<ConversationInput> getMessages(long conversationLocalId) {
        synchronized (dbHelper) {
            return dbHelper.queryMessages("conversation_id = ?", new String[]{String.valueOf(conversationLocalId)});
        }
    }

    /**
     * Rewrites each conversation's issues row, matched on _id = localId, in one transaction, then
     * applies the message inserts and updates from conversationChanges. The message changes are
     * applied even when the conversation updates failed and were rolled back.
     */
    public void updateConversations(List<ConversationInfo> conversations, Map<Long, MessageChanges> conversationChanges) {
        if (conversations.size() == 0) {
            return;
        }

        synchronized (dbHelper) {
            List<ContentValues> valuesList = new ArrayList<>();
            List<String[]> whereArgsList = new ArrayList<>();
            for (ConversationInfo conversationInfo : conversations) {
                valuesList.add(dbHelper.toContentValues(conversationInfo));
                whereArgsList.add(new String[]{String.valueOf(conversationInfo.localId)});
            }
            SQLiteDatabase database = null;
            try {
                database = dbHelper.openHelper.getWritableDatabase();
                database.beginTransaction();
                for (int i = 0; i < conversations.size(); i++) {
                    database.update("issues", valuesList.get(i), "_id = ?", whereArgsList.get(i));
                }
                database.setTransactionSuccessful();
            } catch (Exception e) {
                StringUtils.logError("Helpshift_ConverDB", "Error in update conversations", e);
            } finally {
                if (database != null) {
                    try {
                        database.endTransaction();
                    } catch (Exception e) {
                        StringUtils.logError("Helpshift_ConverDB",
                                "Error in update conversations inside finally block", e);
                    }
                }
            }
        }

        List<ConversationInput> inserts = new ArrayList<>();
        List<ConversationInput> updates = new ArrayList<>();

        for (ConversationInfo conversationInfo : conversations) {
            // Conversations without an entry in the map add no message changes, and map entries
            // for ids not in the list are ignored.
            if(conversationChanges.containsKey(conversationInfo.localId)) {
                MessageChanges messageChanges = conversationChanges.get(conversationInfo.localId);
                inserts.addAll(messageChanges.inserts);
                updates.addAll(messageChanges.updates);
            }
        }

        // As in saveMessages, the returned ids are matched to inserts by position, and -1 leaves a
        // message's id unchanged.
        List<Long> insertIds = dbHelper.insertMessages(inserts);

        for (int i = 0; i < inserts.size(); i++) {
            Long insertId = insertIds.get(i);
            if (insertId != -1) {
                inserts.get(i).id = insertId;
            }
        }
        dbHelper.updateMessages(updates);
    }
}

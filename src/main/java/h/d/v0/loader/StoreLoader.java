/*
 * Builds one page of a user's stored conversations holding at most limit messages, going backwards
 * from a cursor made of a conversation creation time and a message creation time. When a
 * conversation cursor is given, the conversation at that cursor contributes its messages older
 * than the message cursor and uses up part of the limit. The remaining conversations are filtered
 * for hidden ones, rejected pre-issues without messages, and active ones. The newest are then
 * taken until their message counts reach the limit, their messages are read from SQLite in
 * batches, and the oldest taken conversation is trimmed.
 */
package h.d.v0.loader;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.support.StringUtils;
import app.usersetup.User2;
import app.support.core.db.DbHelper;
import app.store.ConversationStore;
import app.support.common.util.DateUtil;
import app.support.domain.model.ConversationInfo;
import app.support.domain.model.input.ConversationInput;
import com.helpshift.conversation.dto.IssueState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreLoader extends ConversationLoader {
    public User2 conversation;

    public StoreLoader(User2 c, ConversationStore storage) {
        super(storage);
        conversation = c;
    }

    @Override
    public List<ConversationInfo> load(String conversationId, String messageId, long limit) {

        List<ConversationInfo> all;
        List<ConversationInfo> subset;

        // subset starts as the whole list and is narrowed by the cursor below.
        all = store.getConversations(conversation.localId);
        subset = all;

        if (all.isEmpty()) return new ArrayList<ConversationInfo>();

        // The cursor scan stops at the first conversation past the cursor, and the selection below
        // walks subset from its end, so both depend on the order this call leaves.
        StringUtils.sortConversations(all);

        // An empty conversation cursor means the first page, which changes how hidden and active
        // conversations are treated below.
        boolean pollEmpty = StringUtils.isEmptyString(conversationId);

        ArrayList<ConversationInfo> list = new ArrayList<ConversationInfo>();

        if (!pollEmpty) {
            // Keep the conversations created up to the cursor
            if (!StringUtils.isEmptyList(all) && !StringUtils.isEmptyString(conversationId)) {
                long ts = DateUtil.parseTimestamp(conversationId);
                subset = new ArrayList<ConversationInfo>();
                for (ConversationInfo c : all) {
                    // The scan stops at the first conversation created after the cursor, so later
                    // ones are never checked.
                    if (c.createdAtEpoch <= ts) {
                        subset.add(c);
                    } else {
                        break;
                    }
                }
            }

            // The conversation at the cursor only contributes its older messages
            if (!StringUtils.isEmptyList(subset)) {
                ConversationInfo c = subset.get(subset.size() - 1);
                // Matches only when the stored createdAt string equals the cursor string exactly.
                if (c.createdAt.equals(conversationId)) {
                    List<ConversationInput> trimmedMessages =
                            trimToLast(messageId, limit, store.getMessages(c.localId));
                    if (!StringUtils.isEmptyList(trimmedMessages)) {
                        c.setMessages(trimmedMessages);
                        list.add(c);
                        // For example, limit 20 and 6 older messages leave 14 for the other
                        // conversations.
                        limit -= trimmedMessages.size();
                    }
                    // Removed even when it had no older messages, so it is not loaded again with
                    // all its messages below.
                    subset.remove(c);
                }
            }
        }

        // The cursor conversation alone used up the limit.
        if (limit < 1) return list;

        // On the first page the latest conversation is kept even when hidden
        if (pollEmpty) {
            int size = subset.size();
            // With a single conversation nothing is filtered, so it is kept even when hidden.
            if (size > 1) {
                int lastIndex = size - 1;
                ConversationInfo last = subset.get(lastIndex);
                subset = excludeHidden(subset.subList(0, lastIndex));
                subset.add(last);
            }
        } else {
            subset = excludeHidden(subset);
        }
        // rejected collects the conversations kept by the filter below; if no rejected pre-issue
        // is present, all of subset is kept.
        ArrayList<ConversationInfo> rejected = new ArrayList<>();
        if (!subset.isEmpty()) {
            // Rejected pre-issues without messages are dropped
            ArrayList<Long> idList = new ArrayList<>();
            for (ConversationInfo c : subset) {
                if (c.issueState == IssueState.REJECTED && "preissue".equals(c.issueType)) {
                    idList.add(c.localId);
                }
            }
            if (idList.isEmpty()) {
                rejected.addAll(subset);
            } else {
                Map<Long, Integer> counts = StringUtils.countMessages(store, idList);
                for (ConversationInfo c : subset) {
                    Long id = c.localId;
                    Integer count = counts.get(id);
                    // A rejected pre-issue is dropped only when its count is exactly 0; a missing
                    // count keeps it.
                    if (count != null && count == 0) continue;
                    rejected.add(c);
                }
            }
        }

        // On the first page, the last active conversation in rejected is appended after
        // excludeLocal, so one active conversation stays at the end while the other active ones
        // are dropped.
        if (pollEmpty) {
            ConversationInfo rejectedConversation = null;
            if (!StringUtils.isEmptyList(rejected)) {
                for (ConversationInfo c : rejected) {
                    if (c.isActive()) {
                        rejectedConversation = c;
                    }
                }
            }
            subset = excludeLocal(rejected);
            if (rejectedConversation != null) {
                subset.add(rejectedConversation);
            }
        } else {
            subset = excludeLocal(rejected);
        }

        ArrayList<Long> idList = new ArrayList<>();
        for (ConversationInfo c : subset) {
            idList.add(c.localId);
        }

        Map<Long, Integer> counts;
        // Locks the store while counting messages for the remaining conversations.
        synchronized (store) {
            counts = store.dbHelper.getMessageCounts(idList, null);
        }
        ArrayList<ConversationInfo> messagedConversations = new ArrayList<>();

        int skippedMessageCount = 0;

        // Take the newest conversations until they hold enough messages
        for (int i = subset.size() - 1; 0 <= i; i--) {
            ConversationInfo c = subset.get(i);
            Long id = c.localId;
            // For example, with limit 5 and counts 2, 2 and 3 from the end of subset, all three
            // are taken, since the running total first reaches 5 at the third, with 7.
            int messageCount = counts.get(id);
            messagedConversations.add(c);
            skippedMessageCount += messageCount;
            if (skippedMessageCount >= limit) break;
        }

        // Restores subset order after the backwards walk.
        Collections.reverse(messagedConversations);

        ArrayList<Long> messagedIdList = new ArrayList<>();
        // Maps each selected id to its conversation so the rows read below can be attached to it.
        HashMap<Long, ConversationInfo> idMessageMap = new HashMap<>();

        for (ConversationInfo c : messagedConversations) {
            messagedIdList.add(c.localId);
            idMessageMap.put(c.localId, c);
        }

        DbHelper database = store.dbHelper;
        ArrayList<ConversationInput> messages;
        synchronized (database) {
            messages = new ArrayList<>();
            Cursor cursor = null;
            SQLiteDatabase db = null;
            try {
                // Query in batches to stay below the SQLite argument limit
                List<List<Long>> batches = StringUtils.partition(900, new ArrayList<>(messagedIdList));
                db = database.openHelper.getReadableDatabase();
                // All batches are read in one transaction on the readable database.
                db.beginTransaction();
                for (List<Long> batch : batches) {
                    String placeholders = StringUtils.makePlaceholders(batch.size());
                    String selection = "conversation_id IN (" + placeholders + ")";
                    String[] selectionArgs = new String[batch.size()];
                    for (int k = 0; k < batch.size(); k++) {
                        selectionArgs[k] = String.valueOf(batch.get(k));
                    }
                    cursor = db.query("messages", null, selection, selectionArgs, null, null, null);
                    if (cursor.moveToFirst()) {
                        do {
                            ConversationInput message = database.readMessage(cursor);
                            if (message != null) {
                                messages.add(message);
                            }
                        } while (cursor.moveToNext());
                    }
                    // Resetting to null keeps the finally block from closing this cursor a second
                    // time.
                    cursor.close();
                    cursor = null;
                }
                db.setTransactionSuccessful();
            } catch (Exception e) {
                StringUtils.logError("Helpshift_ConverDB", "Error in read messages", e);
            } finally {
                try {
                    // After a failure, endTransaction runs without setTransactionSuccessful; its
                    // own errors are logged, and the inner finally still closes any cursor left
                    // open.
                    if (db != null && db.inTransaction()) {
                        db.endTransaction();
                    }
                } catch (Exception e) {
                    StringUtils.logError("Helpshift_ConverDB", "Error in read messages inside finally block, ", e);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        }

        for (ConversationInput message : messages) {
            // Rows for conversations that were not selected are ignored.
            if (idMessageMap.containsKey(message.conversationLocalId)) {
                ConversationInfo c = idMessageMap.get(message.conversationLocalId);
                c.messages.add(message);
            }
        }

        // Cut the oldest conversation so that no more than limit messages are returned
        int messageCount = 0;
        for (int i = messagedConversations.size() - 1; 0 <= i; i--) {
            ConversationInfo c = messagedConversations.get(i);
            // For example, with limit 5 and the newest selected conversation holding 3 messages,
            // messageCount becomes 3; an older one with 4 gives 7 > 5, so it keeps only its last 2
            // messages after sorting.
            if (c.messages.size() + messageCount > limit) {
                c.sortMessages();
                List<ConversationInput> messageList = new ArrayList<>(c.messages);
                c.messages.clear();

                int messagesToFetch = (int) (limit - messageCount);
                int firstMessageIndex = messageList.size() - messagesToFetch;
                int lastMessageIndex = messageList.size();

                List<ConversationInput> subList = messageList.subList(firstMessageIndex, lastMessageIndex);
                c.messages.addAll(subList);
            } else {
                messageCount += c.messages.size();
            }
        }
        // The selected conversations go before any cursor conversation already in list.
        list.addAll(0, messagedConversations);

        for (ConversationInfo info2 : list) {
            // Sorts the messages of every returned conversation, including those that were not
            // trimmed.
            info2.sortMessages();
        }

        return list;
    }

    /**
     * Returns a new list with the conversations whose hidden flag is false, keeping their order.
     */
    public final List<ConversationInfo> excludeHidden(List<ConversationInfo> src) {

        ArrayList<ConversationInfo> selected = new ArrayList<ConversationInfo>();

        if (src.isEmpty()) return selected;

        ConversationInfo c;

        int size = src.size();

        for (int i = 0; i < size; ++i) {
            c = src.get(i);

            if (!c.hidden) {
                selected.add(c);
            }
        }

        return selected;
    }

    /**
     * Returns a new list with only the conversations for which isActive is false; load re-adds one
     * active conversation on the first page.
     */
    public final List<ConversationInfo> excludeLocal(List<ConversationInfo> src) {
        ArrayList<ConversationInfo> selected = new ArrayList<ConversationInfo>();

        if (src.isEmpty()) return selected;

        for (ConversationInfo c : src) if (!c.isActive()) selected.add(c);

        return selected;
    }
}

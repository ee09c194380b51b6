/*
 * Handles the result of a request for a single FAQ. On success it wraps the data in a Faq with its
 * section title, posts it to the reply handler, then writes it to storage. The persist flag picks
 * the target: the conversation database's suggestion table when true, the FAQ store's table when
 * false. On a not-found or removed status it deletes the cached FAQ from the FAQ store, unless
 * persist is set, and drops the cached ETag for that FAQ path. It then posts the status to the UI
 * handler.
 */
package app.migration2;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.helpshift.support.Faq;
import com.helpshift.support.Section;

import app.session.SessionManager;
import app.store.ConversationStore;
import app.net.upload.HttpStatusCodes;
import app.support.core.db.DbHelper;
import app.support.migration.storage.FaqStore;
import app.support.SdkUtils;
import app.support.common.ResponseCallback;
import app.support.common.platform.AndroidPlatform;
import app.support.faq.FaqData;
import app.support.component.ComponentRegistry;

import java.util.ArrayList;
import java.util.HashMap;

public class FaqUpdateHandler implements ResponseCallback {

    public final ApiData manager;
    public final Handler replyHandler;
    public final boolean persist;
    public final Handler uiHandler;
    public final String publishId;

    public FaqUpdateHandler(ApiData manager, Handler replyHandler, boolean persist, Handler uiHandler, String publishId) {
        this.manager = manager;
        this.replyHandler = replyHandler;
        this.persist = persist;
        this.uiHandler = uiHandler;
        this.publishId = publishId;
    }

    /**
     * The argument is cast to FaqData, so any other type fails here before a message is sent.
     */
    @Override
    public void onSuccess(Object data) {
        FaqData faqData = (FaqData) data;

        Message m = replyHandler.obtainMessage();

        // Find the title of the section the FAQ belongs to
        String sectionPublishId = faqData.sectionPublishId;
        // The loop has no break, so if several sections share the publish id, the last one's title
        // wins. If none match, the title stays empty.
        ArrayList<Section> sections = manager.getSections();
        String sectionTitle = "";
        for (int i = 0; i < sections.size(); i++) {
            Section section = sections.get(i);
            if (section.f.equals(sectionPublishId)) {
                sectionTitle = section.h;
            }
        }
        Faq faq = new Faq(faqData, sectionTitle);
        m.obj = faq;
        // The reply goes out before the database write, so the receiver may see the FAQ before it
        // is stored.
        replyHandler.sendMessage(m);

        if (persist) {
            ConversationStore conversationStorage =
                    (ConversationStore) ((AndroidPlatform) ComponentRegistry.platform).getConversationStorage();
            DbHelper conversationDb = conversationStorage.dbHelper;
            // Locking the shared DbHelper keeps the existence check and the insert or update
            // together, so concurrent writers cannot both insert the same publish id and language
            // pair.
            synchronized (conversationDb) {
                ContentValues values = DbHelper.faqSuggestionToContentValues(faq);
                String[] args = {faq.g, faq.h};
                try {
                    SQLiteDatabase db = conversationDb.openHelper.getWritableDatabase();
                    // The upsert is keyed on publish id plus language, so one FAQ can have a row
                    // for each language.
                    if (!conversationDb.exists(db, "faq_suggestions", "publish_id = ? AND language = ?", args)) {
                        db.insert("faq_suggestions", null, values);
                    } else {
                        db.update("faq_suggestions", values, "publish_id = ? AND language = ?", args);
                    }
                } catch (Exception e) {
                    // Storage errors are logged and swallowed; the caller has already received the
                    // FAQ.
                    SdkUtils.logError("Helpshift_ConverDB", "Error in insertOrUpdateAdminFAQSuggestion", e);
                }
            }
        } else {
            FaqStore storage = (FaqStore) manager.faqDao;
            // Locking the store makes the check and the write one step with respect to other users
            // of this store object.
            synchronized (storage) {
                ContentValues values = FaqStore.faqToContentValues(faq);
                String[] args = {faq.n};
                try {
                    SQLiteDatabase db = storage.dbHelper.getWritableDatabase();
                    // This table is keyed on question id alone, unlike the suggestion table above.
                    if (!SdkUtils.exists(db, "faqs", "question_id=?", args)) {
                        db.insert("faqs", null, values);
                    } else {
                        db.update("faqs", values, "question_id=?", args);
                    }
                } catch (Exception e) {
                    SdkUtils.logError("HelpShiftDebug", "Error in addFaq", e);
                }
            }
        }
    }

    @Override
    public void onFailure(Object error) {
        // The error is cast to an Integer HTTP status code.
        Integer status = (Integer) error;

        Message m = uiHandler.obtainMessage();

        if (HttpStatusCodes.NOT_FOUND.equals(status) || HttpStatusCodes.CONTENT_REMOVED.equals(status)) {
            if (!persist) {
                FaqStore storage = (FaqStore) manager.faqDao;
                synchronized (storage) {
                    // An empty publish id skips the delete, but the ETag removal below still runs.
                    if (!TextUtils.isEmpty(publishId)) {
                        try {
                            String[] args = {publishId};
                            storage.dbHelper.getWritableDatabase().delete("faqs", "publish_id=?", args);
                        } catch (Exception e) {
                            SdkUtils.logError("HelpShiftDebug", "Error in removeFaq", e);
                        }
                    }
                }
            }
            // For publish id "abc", the ETag key removed is "/faqs/abc/".
            SessionManager.Holder.INSTANCE.session.removeEtag(new StringBuilder("/faqs/").append(publishId).append("/").toString());
        }

        // The UI handler receives the status for every failure, including ones that did not
        // trigger cleanup.
        HashMap<String, Object> data = new HashMap<>();
        data.put("status", status);

        m.obj = data;
        uiHandler.sendMessage(m);
    }
}

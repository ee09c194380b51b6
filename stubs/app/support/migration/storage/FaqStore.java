// Stand-in for FaqStore of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the FAQ database; only the members the copy calls.
package app.support.migration.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.helpshift.support.Faq;

public class FaqStore {
    public DbHelper dbHelper;

    /** A row of the faqs table. */
    public static ContentValues faqToContentValues(Faq faq) {
        ContentValues values = new ContentValues();
        values.put("question_id", faq.n);
        values.put("publish_id", faq.g);
        values.put("language", faq.h);
        return values;
    }

    public static class Holder {
        public static final FaqStore instance = new FaqStore();
    }

    public abstract static class DbHelper extends SQLiteOpenHelper {
        public DbHelper(Context context) {
            super(context, "__hs__db_faqs", null, 1);
        }

        public abstract void dropTables(SQLiteDatabase db);
    }
}

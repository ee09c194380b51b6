// Stand-in for DatabaseHelper of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the user database helper the analytics sender reads; only the members the copy calls.
package support.core.account.dao;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseHelper {
    public SQLiteDatabase getDatabase() {
        return null;
    }
}

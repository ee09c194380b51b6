// Stand-in for ProfileDatabase of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the user database's profile tables; only the members the copy calls.
package app.support.usersetup.db;

import android.database.Cursor;

import com.helpshift.migration.MigrationState;

import app.migration.model.MigrationRecord;
import app.support.StringUtils;

public class ProfileDatabase {
    public final DatabaseHelper helper = new DatabaseHelper();

    /** The legacy profile stored for identifier, null when there is none (or no database). */
    public MigrationRecord getLegacyProfile(String identifier) {
        synchronized (helper) {
            Cursor cursor = null;
            try {
                cursor = helper.openDatabase().query("legacy_profile_table", null, "identifier = ?", new String[]{identifier},
                        null, null, null);
                if (cursor.moveToFirst()) {
                    return new MigrationRecord(identifier, cursor.getString(cursor.getColumnIndex("uid")),
                            cursor.getString(cursor.getColumnIndex("email")), cursor.getString(cursor.getColumnIndex("profile_id")),
                            MigrationState.values()[cursor.getInt(cursor.getColumnIndex("migration_state"))]);
                }
            } catch (Exception e) {
                StringUtils.logError("Helpshift_UserDB", "Error in reading legacy profile", e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return null;
        }
    }
}

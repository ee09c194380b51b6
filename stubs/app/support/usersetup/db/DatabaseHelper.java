// Stand-in for DatabaseHelper of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the user database helper; only the members the copy calls.
package app.support.usersetup.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.migration.model.MigrationRecord;
import app.support.platform.store.legacy.LegacyEventId;

public class DatabaseHelper {
    public SQLiteDatabase openDatabase() {
        return null;
    }

    public ContentValues legacyProfileValues(MigrationRecord record) {
        return new ContentValues();
    }

    public ContentValues legacyEventValues(LegacyEventId eventId) {
        return new ContentValues();
    }
}

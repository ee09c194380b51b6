// Stand-in for ProfileDbHelper of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the legacy profiles database; only the members the copy calls.
package app.support.usersetup.db.profile;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.helpshift.account.dao.ProfileDTO;

import java.util.List;

public class ProfileDbHelper extends SQLiteOpenHelper {
    private static ProfileDbHelper instance;

    private ProfileDbHelper(Context context) {
        super(context, "__hs__db_profiles", null, 1);
    }

    public static synchronized ProfileDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ProfileDbHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<ProfileDTO> fetchProfiles() {
        return null;
    }
}

// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): the FAQ data store; only the members called.
package app.migration2;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;

public class ApiDataStorage {
    /** The SDK's meta data preferences (review and error report counters). */
    public final SharedPreferences preferences;

    public ApiDataStorage(Context context) {
        preferences = context.getSharedPreferences("support_meta", Context.MODE_PRIVATE);
    }

    public int getReviewCounter() {
        return preferences.getInt("reviewCounter", 0);
    }

    public void setReviewCounter(int counter) {
        preferences.edit().putInt("reviewCounter", counter).apply();
    }

    public void setLaunchReviewCounter(int counter) {
        preferences.edit().putInt("launchReviewCounter", counter).apply();
    }

    public void setLastErrorReportedTime(long time) {
        preferences.edit().putLong("lastErrorReportedTime", time).apply();
    }

    /** Loads the FAQ search index; there is none here. */
    public void loadIndex() throws IOException, ClassNotFoundException {
    }
}

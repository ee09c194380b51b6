// Stand-in for GlowLayoutListener of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the legacy SDK preferences; only the members the copy calls.
package app.migration2;

import android.content.Context;
import android.content.SharedPreferences;

public class GlowLayoutListener {
    public final Context context;
    public final SharedPreferences prefs;

    public GlowLayoutListener(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("HSJsonData", Context.MODE_PRIVATE);
    }

    public void saveApplicationVersion(String version) {
        prefs.edit().putString("applicationVersion", version).apply();
    }
}

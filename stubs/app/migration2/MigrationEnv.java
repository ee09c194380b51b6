// Stand-in for MigrationEnv of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the migration's context and stores, set up once; only the members the copy calls.
package app.migration2;

import android.content.Context;

public final class MigrationEnv {
    public static Context context;
    public static MigrationData data;
    public static GlowLayoutListener legacy;

    public static synchronized void init(Context appContext) {
        if (context == null) {
            context = appContext;
            data = new MigrationData();
            legacy = new GlowLayoutListener(appContext);
        }
    }
}

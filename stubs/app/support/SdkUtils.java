// Stand-in for the support SDK's utility class (Helpshift SDK 7.5.0, not served by the registry; the app's copy of
// the SDK calls it but does not hold it): only the members the copy calls.
package app.support;

import android.app.Activity;
import android.util.Log;
import android.view.WindowManager;

public final class SdkUtils {
    /** The SDK's remote logger; none here, so no log extras are built. */
    public static Object logger;

    private SdkUtils() {
    }

    public static void logDebug(String tag, String message, Throwable error, Object extra) {
        Log.d(tag, message, error);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** True when the activity's window is full screen. */
    public static boolean isFullScreen(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }
}

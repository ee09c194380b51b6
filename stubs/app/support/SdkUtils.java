// Stand-in for the support SDK's utility class (Helpshift SDK 7.5.0, not served by the registry; the app's copy of
// the SDK calls it but does not hold it): only the members the copy calls.
package app.support;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.WindowManager;

import app.support.logger.LogStorage;

import java.util.List;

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

    /** True while the app is in the foreground. */
    public static boolean appInForeground;
    /** Error reports are not sent here. */
    public static boolean errorReportingEnabled;
    /** No error log store here. */
    public static LogStorage logStorage;

    public static boolean shouldAlwaysFetchConfig(Context context) {
        return false;
    }

    public static boolean shouldReportErrors(Context context) {
        return false;
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** True when the table has a row matching where. */
    public static boolean exists(SQLiteDatabase db, String table, String where, String[] args) {
        return DatabaseUtils.queryNumEntries(db, table, where, args) > 0;
    }

    /** The column's value as a Long or String, null when the column is null. */
    public static <T> T getColumnValue(Cursor cursor, String column, Class<T> type) {
        int index = cursor.getColumnIndex(column);
        if (cursor.isNull(index)) {
            return null;
        }
        return type.cast(type == Long.class ? (Object) cursor.getLong(index) : cursor.getString(index));
    }

    /** Now on the server's clock, given the offset to it in seconds. */
    public static long toServerTimeMillis(float offsetSeconds) {
        return System.currentTimeMillis() + (long) (offsetSeconds * 1000);
    }
}

package app.support;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import app.localizer.TranslationBundle;
import app.support.migration.analytics.AnalyticsSession;
import app.usersetup.User2;

import com.google.gson.Gson;
import com.imperiamobile.localizationmodule.FileReaderUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public final class StringUtils {

    /**
     * Reads an asset as UTF-8 text; a missing context or asset gives "".
     */
    public static String readFileToString(String assetName, Context context) {
        if (context == null) {
            return "";
        }
        try (Reader reader = new InputStreamReader(context.getAssets().open(assetName), StandardCharsets.UTF_8)) {
            StringBuilder text = new StringBuilder();
            char[] buffer = new char[4096];
            for (int n; (n = reader.read(buffer)) != -1; ) {
                text.append(buffer, 0, n);
            }
            return text.toString();
        } catch (IOException e) {
            Log.e("Localizer", "Unable to read asset " + assetName, e);
            return "";
        }
    }

    /**
     * Reads a saved bundle from the app's files directory.
     */
    public static TranslationBundle readInternalTranslation(String fileName, String[] locales, Context context)
            throws FileReaderUtil.TerminalException {
        try (InputStream in = new FileInputStream(new File(context.getFilesDir(), fileName))) {
            return readBundle(in);
        } catch (Exception e) {
            throw new FileReaderUtil.TerminalException(e);
        }
    }

    /**
     * Reads the read-only bundle shipped in the assets; null when it is missing or unreadable.
     */
    public static TranslationBundle readBackupTranslation(String fileName, String[] locales, Context context) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return readBundle(in);
        } catch (Exception e) {
            Log.e("Localizer", "Unable to read the backup " + fileName, e);
            return null;
        }
    }

    private static TranslationBundle readBundle(InputStream in) {
        return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), TranslationBundle.class);
    }

    /**
     * "en-GB" gives Locale("en", "GB") and "ar" gives Locale("ar"); null gives null.
     */
    public static Locale toLocale(String tag) {
        if (tag == null) {
            return null;
        }
        String[] parts = tag.split("[-_]");
        return new Locale(parts[0], parts.length > 1 ? parts[1] : "");
    }

    /**
     * Flattens one domain of an update into "domainId.key" entries, e.g. domain "Common" with
     * {"en-GB": {"ok": "OK"}} gives {"Common.ok": "OK"}.
     */
    public static Map<String, String> domainTranslations(String domainId, Map<String, Map<String, String>> translations) {
        Map<String, String> result = new HashMap<>();
        if (translations != null) {
            for (Map<String, String> strings : translations.values()) {
                if (strings != null) {
                    for (Map.Entry<String, String> entry : strings.entrySet()) {
                        result.put(domainId + "." + entry.getKey(), entry.getValue());
                    }
                }
            }
        }
        return result;
    }

    /**
     * The support SDK's entry points; set when support is installed, null until then.
     */
    public static SupportBridge bridge;

    /**
     * Built by HelpshiftUser on first use.
     */
    public static Pattern emailPattern;

    public static void log(String tag, String message, Throwable error, Object extras) {
        Log.d(tag, message, error);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logWarn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void logException(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void logException(String tag, String message, Throwable error, Object extras) {
        Log.e(tag, message, error);
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }

    public static boolean isEmptyString(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isEmptyList(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmptyCollection(Collection<?> items) {
        return isEmptyList(items);
    }

    /** True when the device has a connected network. */
    public static boolean isOnline(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A user needs an identifier or an email.
     */
    public static boolean isUserValid(HelpshiftUser user) {
        return user != null && !(isEmpty(user.identifier) && isEmpty(user.email));
    }

    /** Set when the support SDK's install runs. */
    public static AnalyticsSession analyticsSession;

    /** The app's version name, or null when the package is unknown. */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The app's target SDK level. */
    public static int getAndroidSdkInt(Context context) {
        return context.getApplicationInfo().targetSdkVersion;
    }

    public static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The user's fields a support request carries. */
    public static HashMap<String, String> getUserRequestData(User2 user) {
        HashMap<String, String> data = new HashMap<>();
        if (!isEmpty(user.identifier)) {
            data.put("uid", user.identifier);
        }
        return data;
    }
}

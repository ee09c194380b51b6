package app.support;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import app.localizer.TranslationBundle;
import app.store.ConversationStore;
import app.support.conversation.MessageComparator;
import app.support.domain.model.ConversationInfo;
import app.support.migration.analytics.AnalyticsSession;
import app.usersetup.User2;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.imperiamobile.localizationmodule.FileReaderUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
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

    /** A copy of values with each value as text, e.g. {"a": 1} gives {"a": "1"}. */
    public static Map<String, String> toStringMap(Map<String, ?> values) {
        Map<String, String> map = new HashMap<>();
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            map.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return map;
    }

    /** The user's fields a support request carries. */
    public static HashMap<String, String> getUserRequestData(User2 user) {
        HashMap<String, String> data = new HashMap<>();
        if (!isEmpty(user.identifier)) {
            data.put("uid", user.identifier);
        }
        return data;
    }

    /** Built by the conversation loader on first use. */
    public static MessageComparator messageComparator;

    /** Oldest conversation first, by createdAtEpoch. */
    public static void sortConversations(List<ConversationInfo> conversations) {
        Collections.sort(conversations, (a, b) -> Long.compare(a.createdAtEpoch, b.createdAtEpoch));
    }

    /** Message count per conversation id, read from the store's database. */
    public static Map<Long, Integer> countMessages(ConversationStore store, List<Long> conversationIds) {
        synchronized (store.dbHelper) {
            return store.dbHelper.getMessageCounts(conversationIds, null);
        }
    }

    /** Splits items into consecutive lists of at most size items, e.g. size 2 over [1, 2, 3] gives [[1, 2], [3]]. */
    public static <T> List<List<T>> partition(int size, List<T> items) {
        List<List<T>> parts = new ArrayList<>();
        for (int i = 0; i < items.size(); i += size) {
            parts.add(items.subList(i, Math.min(i + size, items.size())));
        }
        return parts;
    }

    /** count SQL placeholders, e.g. 3 gives "?,?,?". */
    public static String makePlaceholders(int count) {
        return String.join(",", Collections.nCopies(count, "?"));
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getBoolean(R.bool.is_tablet);
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Tints the drawable, if any, with the color the theme gives colorAttr. */
    public static void tintDrawable(Context context, Drawable drawable, int colorAttr) {
        if (drawable != null) {
            TypedValue value = new TypedValue();
            context.getTheme().resolveAttribute(colorAttr, value, true);
            drawable.setColorFilter(value.data, PorterDuff.Mode.SRC_IN);
        }
    }

    public static void setTintedIcon(Context context, ImageView view, int drawableRes, int colorAttr) {
        Drawable icon = ContextCompat.getDrawable(context, drawableRes).mutate();
        tintDrawable(context, icon, colorAttr);
        view.setImageDrawable(icon);
    }

    /** A gradient from startColor to endColor in the given orientation. */
    public static void setGradientBackground(View view, int startColor, int endColor, GradientDrawable.Orientation orientation) {
        view.setBackground(new GradientDrawable(orientation, new int[]{startColor, endColor}));
    }

    public static void showKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}

/*
 * Shows the dialog that explains why a player may not act, and the mute countdown dialog.
 * showRestrictionDialog$default fills unspecified arguments from a bit mask. It then checks the
 * restrictions in a fixed order (VIP, level, friendship, mute) and shows only the first that
 * applies. The mute branch calls showMuteTimer on the passed helper. Titles and messages are
 * looked up under Common. keys in Localizer.instance's current locale, each with a readable
 * fallback when the lookup yields nothing.
 */
package app.session2;

import android.util.Log;

import app.dialog.TimerInfoDialog;
import app.dialog.VipDialog;
import app.leaderboards.ViewUtilsKt;
import app.localizer.Localizer;
import app.localizer.TranslationBundle;
import app.util.helpers.AppUtils;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.fragment.BaseFragment;
import androidx.fragment.app.FragmentManager;

public final class DialogHelper {
    public static final DialogHelper INSTANCE = new DialogHelper();

    // Each set bit of the mask replaces the matching argument with its default.
    public static boolean showRestrictionDialog$default(DialogHelper helper, BaseFragment baseFragment, boolean allowed,
            boolean vipRestricted, String vipRestrictionString, boolean levelRestricted, int requiredLevel,
            String levelRestrictionString, boolean isFriend, String friendRestrictionString, boolean skipMuteCheck,
            long mutedUntil, int mask) {
        // Bit 1 is never tested, so baseFragment has no default and must be non-null. The defaults
        // mean not allowed, with no VIP or level restriction, isFriend true and a mute that has
        // already run out.
        if ((mask & 2) != 0) {
            allowed = false;
        }
        if ((mask & 4) != 0) {
            vipRestricted = false;
        }
        if ((mask & 8) != 0) {
            vipRestrictionString = "";
        }
        if ((mask & 16) != 0) {
            levelRestricted = false;
        }
        if ((mask & 32) != 0) {
            requiredLevel = 0;
        }
        if ((mask & 64) != 0) {
            levelRestrictionString = "";
        }
        if ((mask & 128) != 0) {
            isFriend = true;
        }
        if ((mask & 256) != 0) {
            friendRestrictionString = "";
        }
        if ((mask & 512) != 0) {
            skipMuteCheck = false;
        }
        if ((mask & 1024) != 0) {
            mutedUntil = 0L;
        }
        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
        Intrinsics.checkNotNullParameter(vipRestrictionString, "vipRestrictionString");
        Intrinsics.checkNotNullParameter(levelRestrictionString, "levelRestrictionString");
        Intrinsics.checkNotNullParameter(friendRestrictionString, "friendRestrictionString");
        // The result is false when allowed is true. Otherwise it is true, except when the chain
        // reaches the mute check and the mute has ended. With skipMuteCheck set and no other
        // restriction, it returns true without showing any dialog.
        if (!allowed) {
            if (vipRestricted) {
                FragmentManager fragmentManager = baseFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "baseFragment.getChildFragmentManager()");
                VipDialog.show(vipRestrictionString, fragmentManager);
            } else if (levelRestricted) {
                // The required level is substituted into the placeholder of
                // levelRestrictionString.
                String message = ViewUtilsKt.formatPlaceholders(levelRestrictionString, String.valueOf(requiredLevel));
                String key = Intrinsics.stringPlus("Common.", "alert");
                String title = "";
                Localizer localizer = Localizer.instance;
                // Title lookup: no Localizer gives null, and a locale lacking Common.alert leaves
                // an empty string. A missing string map uses the raw key. A null or blank title
                // then becomes alert.
                if (localizer == null) {
                    title = null;
                } else {
                    TranslationBundle translations = localizer.currentLocale;
                    Map<String, String> strings;
                    if (translations != null && (strings = translations.translations) != null) {
                        if (strings.containsKey(key)) {
                            title = strings.get(key);
                        } else {
                            AppUtils.logErrorConcat(key, " not found in current locale", "Localizer");
                        }
                    } else {
                        Log.e("Localizer", "The string map is null");
                        if (key != null) {
                            title = key;
                        }
                    }
                }
                baseFragment.showMessageDialog(R.drawable.icon_popup_level, message,
                        (title == null || StringsKt.isBlank(title)) ? "alert" : title, false, null);
            } else if (!isFriend) {
                // Same title lookup as the level branch, but the friend message is shown as given,
                // without placeholder formatting, and with the VIP icon.
                String key = Intrinsics.stringPlus("Common.", "alert");
                String title = "";
                Localizer localizer = Localizer.instance;
                if (localizer == null) {
                    title = null;
                } else {
                    TranslationBundle translations = localizer.currentLocale;
                    Map<String, String> strings;
                    if (translations != null && (strings = translations.translations) != null) {
                        if (strings.containsKey(key)) {
                            title = strings.get(key);
                        } else {
                            AppUtils.logErrorConcat(key, " not found in current locale", "Localizer");
                        }
                    } else {
                        Log.e("Localizer", "The string map is null");
                        if (key != null) {
                            title = key;
                        }
                    }
                }
                baseFragment.showMessageDialog(R.drawable.icon_popup_vip, friendRestrictionString,
                        (title == null || StringsKt.isBlank(title)) ? "alert" : title, false, null);
            } else if (!skipMuteCheck) {
                // mutedUntil is in seconds.
                if (!(System.currentTimeMillis() < 1000L * mutedUntil)) {
                    return false;
                }
                FragmentManager fragmentManager = baseFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "baseFragment.getChildFragmentManager()");
                // The timer dialog goes to the fragment's child fragment manager, as the VIP
                // dialog does.
                helper.showMuteTimer(mutedUntil, fragmentManager);
            }
            return true;
        }
        return false;
    }

    /**
     * Fallbacks: a missing Localizer or key gives the title info, while a missing string map keeps
     * the raw key Common.info. For the message, a missing Localizer, a missing key or blank text
     * gives muted_in_chat_info, while a missing map gives Common.muted_in_chat_info.
     */
    public final void showMuteTimer(long mutedUntil, FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        String title = "info";
        String titleKey = Intrinsics.stringPlus("Common.", "info");
        String localizedTitle = titleKey;
        Localizer localizer = Localizer.instance;
        String message = null;
        if (localizer == null) {
            localizedTitle = null;
        } else {
            TranslationBundle translations = localizer.currentLocale;
            Map<String, String> strings;
            if (translations != null && (strings = translations.translations) != null) {
                if (strings.containsKey(titleKey)) {
                    localizedTitle = strings.get(titleKey);
                } else {
                    AppUtils.logErrorConcat(titleKey, " not found in current locale", "Localizer");
                    localizedTitle = "";
                }
            } else {
                Log.e("Localizer", "The string map is null");
                if (localizedTitle == null) {
                    localizedTitle = "";
                }
            }
        }
        if (!(localizedTitle == null || StringsKt.isBlank(localizedTitle))) {
            title = localizedTitle;
        }
        String messageKey = Intrinsics.stringPlus("Common.", "muted_in_chat_info");
        Localizer messageLocalizer = Localizer.instance;
        if (messageLocalizer != null) {
            TranslationBundle translations = messageLocalizer.currentLocale;
            Map<String, String> strings;
            if (translations != null && (strings = translations.translations) != null) {
                if (strings.containsKey(messageKey)) {
                    message = strings.get(messageKey);
                } else {
                    AppUtils.logErrorConcat(messageKey, " not found in current locale", "Localizer");
                    message = "";
                }
            } else {
                Log.e("Localizer", "The string map is null");
                if (messageKey != null) {
                    message = messageKey;
                } else {
                    message = "";
                }
            }
        }
        // The dialog receives the mute end converted from seconds to milliseconds and is shown
        // under the tag InfoWithTimerDialog.
        TimerInfoDialog.newInstance(title,
                (message == null || StringsKt.isBlank(message)) ? "muted_in_chat_info" : message,
                mutedUntil * 1000L).show(fragmentManager, "InfoWithTimerDialog");
    }
}

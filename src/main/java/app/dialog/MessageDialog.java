/*
 * Builds a simple message dialog through Companion.create and fills it in setupContent. create
 * stores the message, the diamond count and the flag on the instance. It also puts the optional
 * title icon, a localized title, the layout id and a localized first button label into the
 * arguments. setupContent then sets the message and shows or hides the diamond image and value
 * together.
 */
package app.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.localizer.Localizer;
import app.localizer.TranslationBundle;
import app.leaderboards.ViewUtilsKt;
import app.ui.base.BaseDialogFragment;
import app.util.helpers.AppUtils;

import org.pelrirel.balootmasters.R;

/**
 * Plain dialog with the option to display a message with an icon,
 * diamond and the Ok button.
 */
public final class MessageDialog extends BaseDialogFragment {

    /**
     * Diamond count to display. create turns a null count into 0.
     */
    public int diamonds;
    public String message;
    public boolean showDiamonds;

    @Override
    public void setupContent(View v, Bundle bundle) {
        Intrinsics.checkNotNullParameter(v, "view");
        final TextView messageTextView = v.findViewById(R.id.message);
        // If the layout has no message view, the text is skipped.
        if (messageTextView != null) {
            messageTextView.setText(message);
        }
        ImageView diamondImg = v.findViewById(R.id.diamond);
        TextView diamonds = v.findViewById(R.id.diamonds_value);
        if (showDiamonds) {
            ViewUtilsKt.setVisible(diamondImg);
            diamonds.setText(ViewUtilsKt.formatNumber(Integer.valueOf(this.diamonds)));
            ViewUtilsKt.setVisible(diamonds);
        } else {
            ViewUtilsKt.setGone(diamondImg);
            ViewUtilsKt.setGone(diamonds);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Only the message is required. Icon 0 adds no title icon, a null titleRes uses the
         * localized success title, and a null diamond count is stored as 0. The returned fragment
         * is not shown yet; the caller shows it.
         */
        public static MessageDialog create(int icon, String message, String titleRes, boolean showDiamonds, Integer diamonds) {
            Intrinsics.checkNotNullParameter(message, "message");
            MessageDialog dialogFragment = new MessageDialog();
            dialogFragment.message = message;
            Bundle bundle = new Bundle();
            if (icon != 0) {
                bundle.putInt("key_title_icon", icon);
            }

            if (titleRes != null) {
                // Localized title, falling back to the given key when missing or blank
                String title = Intrinsics.stringPlus("Common.", titleRes);
                Localizer localizer = Localizer.instance;
                if (localizer == null) {
                    title = null;
                } else {
                    TranslationBundle translations = localizer.currentLocale;
                    Map<String, String> strings;
                    if (translations != null && (strings = translations.translations) != null) {
                        // A key present in the map returns its translation, which may be null or
                        // blank. The check below replaces such a value with titleRes itself.
                        if (strings.containsKey(title)) {
                            title = strings.get(title);
                        } else {
                            AppUtils.logErrorConcat(title, " not found in current locale", "Localizer");
                            title = "";
                        }
                    } else {
                        Log.e("Localizer", "The string map is null");
                        if (title == null) {
                            title = "";
                        }
                    }
                }
                // titleRes serves as both the lookup suffix and the fallback. For titleRes error
                // with no translation, the lookup key is Common.error and the title shown is
                // error.
                if (title == null || StringsKt.isBlank(title)) {
                    title = titleRes;
                }
                Intrinsics.checkNotNullParameter(title, "title");
                bundle.putString("key_title", title);
            } else {
                // Localized "success" title, falling back to the plain key when missing or blank
                String title = "success";
                String localized = Intrinsics.stringPlus("Common.", "success");
                Localizer localizer = Localizer.instance;
                if (localizer == null) {
                    localized = null;
                } else {
                    TranslationBundle translations = localizer.currentLocale;
                    Map<String, String> strings;
                    if (translations != null && (strings = translations.translations) != null) {
                        if (strings.containsKey(localized)) {
                            localized = strings.get(localized);
                        } else {
                            AppUtils.logErrorConcat(localized, " not found in current locale", "Localizer");
                            localized = "";
                        }
                    } else {
                        Log.e("Localizer", "The string map is null");
                        if (localized == null) {
                            localized = "";
                        }
                    }
                }
                // Unlike the branch above, this title starts as success and is replaced only by a
                // non-blank translation.
                if (localized != null && !StringsKt.isBlank(localized)) {
                    title = localized;
                }
                Intrinsics.checkNotNullParameter(title, "title");
                bundle.putString("key_title", title);
            }
            bundle.putInt("key_layout", R.layout.single_message_dialog);

            // Localized button text, falling back to the plain key when missing or blank
            String okKey = Intrinsics.stringPlus("Common.", "ok");
            // Stays null when there is no localizer, and the blank check below then turns it into
            // ok.
            String okText = null;
            Localizer localizer = Localizer.instance;
            if (localizer != null) {
                TranslationBundle translations = localizer.currentLocale;
                Map<String, String> strings;
                if (translations != null && (strings = translations.translations) != null) {
                    if (strings.containsKey(okKey)) {
                        okText = strings.get(okKey);
                    } else {
                        AppUtils.logErrorConcat(okKey, " not found in current locale", "Localizer");
                        okText = "";
                    }
                } else {
                    Log.e("Localizer", "The string map is null");
                    // With a localizer but no string map, the label becomes Common.ok itself. That
                    // is not blank, so the fallback to ok below does not apply.
                    okText = okKey != null ? okKey : "";
                }
            }
            if (okText == null || StringsKt.isBlank(okText)) {
                okText = "ok";
            }
            AppUtils.putBoolAndString(okText, "text", bundle, "add_first_button", true, "first_button_title", okText);

            dialogFragment.diamonds = diamonds != null ? diamonds.intValue() : 0;
            dialogFragment.showDiamonds = showDiamonds;

            // The arguments hold only the bundle entries. message, diamonds and showDiamonds live
            // in instance fields.
            dialogFragment.setArguments(bundle);

            return dialogFragment;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}

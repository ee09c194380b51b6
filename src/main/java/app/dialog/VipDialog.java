/*
 * Tells the user a feature needs VIP and offers a button into the VIP section of the store.
 * newInstance keeps the message key on the instance and in the arguments. It also adds the VIP
 * icon, a localized warning title, the layout id and a localized button label. setupContent
 * localizes the message key. The button requests navigation to the store before the base class
 * handles the click. show and showRoomRestriction build the dialog and show it under one fixed
 * tag.
 */
package app.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.Map;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.Directions;
import app.localizer.Localizer;
import app.localizer.TranslationBundle;
import app.ui.base.BaseDialogFragment;
import app.util.helpers.AppUtils;

import org.pelrirel.balootmasters.R;

/**
 * Dialog telling the user that a feature needs VIP, with a button leading to the VIP store.
 */
public final class VipDialog extends BaseDialogFragment {


    /**
     * Accepts the message key without a null check, unlike show, which requires one.
     */
    public static VipDialog newInstance(String message) {
        // The message key is kept on the instance and in the arguments bundle.
        VipDialog dialogFragment = new VipDialog();
        dialogFragment.message = message;
        // The bundle starts with the VIP icon under key_title_icon. The title, layout and button
        // entries are added to it below.
        Bundle bundle = AppUtils.newIntBundle("key_title_icon", R.drawable.icon_popup_vip);
        bundle.putString("vip_message_key", message);

        // Localized title, falling back to the plain key when missing or blank
        String title = Intrinsics.stringPlus("Common.", "warning");
        Localizer localizer = Localizer.instance;
        if (localizer == null) {
            title = null;
        } else {
            TranslationBundle translations = localizer.currentLocale;
            Map<String, String> strings;
            if (translations != null && (strings = translations.translations) != null) {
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
        // With no usable translation, the title is the plain key warning. For example, a missing
        // Common.warning entry logs an error and ends here.
        if (title == null || StringsKt.isBlank(title)) {
            title = "warning";
        }
        AppUtils.putStringAndInt(title, "title", bundle, "key_title", title, "key_layout", R.layout.single_message_dialog);

        // Localized button text, falling back to the plain key when missing or blank
        String buttonKey = Intrinsics.stringPlus("Common.", "get_vip");
        String buttonText = null;
        localizer = Localizer.instance;
        if (localizer != null) {
            TranslationBundle translations = localizer.currentLocale;
            Map<String, String> strings;
            if (translations != null && (strings = translations.translations) != null) {
                if (strings.containsKey(buttonKey)) {
                    buttonText = strings.get(buttonKey);
                } else {
                    AppUtils.logErrorConcat(buttonKey, " not found in current locale", "Localizer");
                    buttonText = "";
                }
            } else {
                Log.e("Localizer", "The string map is null");
                // With a localizer but no string map, the label is the lookup key Common.get_vip
                // itself. It is not blank, so it is shown as is.
                buttonText = buttonKey != null ? buttonKey : "";
            }
        }
        // buttonText is still null here only when there is no localizer, which gives get_vip.
        if (buttonText == null || StringsKt.isBlank(buttonText)) {
            buttonText = "get_vip";
        }
        AppUtils.putBoolAndString(buttonText, "text", bundle, "add_first_button", true, "first_button_title", buttonText);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void setupContent(View v, Bundle bundle) {
        Intrinsics.checkNotNullParameter(v, "view");
        TextView messageTextView = v.findViewById(R.id.message);
        Bundle args = getArguments();
        if (args != null) {
            // The copy in the arguments wins over the field. On a recreated fragment the field is
            // back at its empty default, but the arguments still hold the key.
            message = args.getString("vip_message_key", message);
        }
        messageTextView.setText(Directions.localize(this, message));
    }

    @Override
    public void onButtonClicked(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Navigation is requested before the base click handling runs.
        final Directions.ActionStore actionStore = Directions.store(2, 21);
        Intrinsics.checkNotNullExpressionValue(actionStore, "actionStore(StoreViewVM.TAB_VIP, StoreViewVM.TAB_VIP_PACKS)");
        navigateTo(actionStore);
        super.onButtonClicked(v);
    }

    /**
     * Both helpers use the tag GetVIPDialog, so callers can find the shown dialog by that tag.
     */
    public static void show(String messageKey, FragmentManager fm) {
        Intrinsics.checkNotNullParameter(messageKey, "messageKey");
        Intrinsics.checkNotNullParameter(fm, "fm");
        VipDialog d = newInstance(messageKey);
        d.show(fm, "GetVIPDialog");
    }

    public static void showRoomRestriction(boolean special, FragmentManager fm) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        // special selects the specific room restriction key. Either key is localized later in
        // setupContent.
        VipDialog d = newInstance(special ? "vip_room_restriction_spec" : "vip_room_restriction");
        d.show(fm, "GetVIPDialog");
    }

    /**
     * Localization key of the message shown in the dialog
     */
    public String message = "";
}

/*
 * Runs the read-external-storage permission flow for a fragment and, once access is granted, opens
 * the image picker. requestStoragePermission checks the permission. If it is granted, it starts a
 * pick intent limited to JPEG and PNG with request code 147. Otherwise it shows either a rationale
 * dialog or an info message fragment, and each of their button actions carries request code 741.
 * handlePermissionResult reacts only to code 741. A grant calls requestStoragePermission again,
 * which now reaches the picker. A denial for which the system no longer shows a rationale opens
 * the permission dialog in its second mode.
 */
package app.session2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import java.util.Map;

import app.ui.permission.PermissionDialog;
import app.ui.permission.PermissionMessageFragment;
import app.localizer.Localizer;
import app.localizer.TranslationBundle;
import app.ui.base.BaseDialogFragment;
import app.ui.model.BaseViewModel;
import app.util.helpers.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.fragment.BaseFragment;
import org.pelrirel.balootmasters.util.PermissionInfoAction;
import org.pelrirel.balootmasters.util.PermissionRationaleAction;

public final class PermissionUtils {

    public static final void requestStoragePermission(BaseFragment<?, ?> fragment) {
        // Set true only when the permission is already granted; every other path ends without
        // starting the picker.
        boolean canPick;
        Context context = fragment.getContext();
        // With no context, nothing is shown and nothing is requested.
        if (context == null) {
            canPick = false;
        } else if (ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            // The system reports true once the user has denied the permission before, so this
            // branch shows the explanation dialog instead of the plain info message.
            if (fragment.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                FragmentManager fragmentManager = fragment.getChildFragmentManager();
                BaseViewModel viewController = fragment.getViewController();
                if (fragmentManager != null) {
                    BaseDialogFragment dialog = PermissionDialog.newInstance("android.permission.READ_EXTERNAL_STORAGE", false);
                    // Request code 741 must match the code handlePermissionResult checks, or the
                    // grant result is ignored.
                    dialog.onButtonClickListener = new PermissionRationaleAction(viewController, "android.permission.READ_EXTERNAL_STORAGE", 741);
                    dialog.show(fragmentManager, "PermissionRationaleDialog");
                }
            } else {
                FragmentManager fragmentManager = fragment.getChildFragmentManager();
                BaseViewModel viewController = fragment.getViewController();
                if (fragmentManager != null) {
                    PermissionMessageFragment permissionMessageFragment = new PermissionMessageFragment();
                    permissionMessageFragment.permission = "android.permission.READ_EXTERNAL_STORAGE";
                    Bundle bundle = AppUtils.newIntBundle("key_title_icon", R.drawable.icon_popup_warning);
                    // Builds the lookup key "Common.info".
                    String title = Intrinsics.stringPlus("Common.", "info");
                    Localizer localizer = Localizer.instance;
                    // Without a Localizer, the title becomes null and is replaced by "info" below.
                    if (localizer == null) {
                        title = null;
                    } else {
                        TranslationBundle translationBundle = localizer.currentLocale;
                        Map<String, String> strings;
                        if (translationBundle != null && (strings = translationBundle.translations) != null) {
                            // A missing key is logged and the title blanked, which again ends as
                            // "info".
                            if (strings.containsKey(title)) {
                                title = strings.get(title);
                            } else {
                                AppUtils.logErrorConcat(title, " not found in current locale", "Localizer");
                                title = "";
                            }
                        } else {
                            // With no string map, the title keeps the raw key, so the dialog shows
                            // "Common.info" rather than "info".
                            Log.e("Localizer", "The string map is null");
                            if (title == null) {
                                title = "";
                            }
                        }
                    }
                    if (title == null || StringsKt.isBlank(title)) {
                        title = "info";
                    }
                    // Stores the resolved title under the title key and the single-message layout
                    // under the layout key of the arguments bundle.
                    AppUtils.putStringAndInt(title, "title", bundle, "key_title", title, "key_layout", R.layout.single_message_dialog);
                    String okKey = Intrinsics.stringPlus("Common.", "ok");
                    String buttonText = "";
                    Localizer buttonLocalizer = Localizer.instance;
                    // The button label falls back the same way as the title: no Localizer or a
                    // missing key ends as "ok", while a null map leaves "Common.ok".
                    if (buttonLocalizer == null) {
                        buttonText = null;
                    } else {
                        TranslationBundle translationBundle = buttonLocalizer.currentLocale;
                        Map<String, String> strings;
                        if (translationBundle != null && (strings = translationBundle.translations) != null) {
                            if (strings.containsKey(okKey)) {
                                buttonText = strings.get(okKey);
                            } else {
                                AppUtils.logErrorConcat(okKey, " not found in current locale", "Localizer");
                            }
                        } else {
                            Log.e("Localizer", "The string map is null");
                            if (okKey != null) {
                                buttonText = okKey;
                            }
                        }
                    }
                    if (buttonText == null || StringsKt.isBlank(buttonText)) {
                        buttonText = "ok";
                    }
                    AppUtils.putBoolAndString(buttonText, "text", bundle, "add_first_button", true, "first_button_title", buttonText);
                    permissionMessageFragment.setArguments(bundle);
                    // The info action uses the same code 741, so its result also reaches
                    // handlePermissionResult.
                    permissionMessageFragment.onButtonClickListener = new PermissionInfoAction(viewController, "android.permission.READ_EXTERNAL_STORAGE", 741);
                    permissionMessageFragment.show(fragmentManager, "PermissionInfoDialog");
                }
            }
            canPick = false;
        } else {
            canPick = true;
        }
        if (canPick) {
            // Asks for an image but passes a MIME-type extra so that pickers honouring it offer
            // only JPEG and PNG; the result arrives with request code 147.
            Intent intent = new Intent("android.intent.action.PICK");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/jpeg", "image/png"});
            fragment.startActivityForResult(intent, 147);
        }
    }

    public static final void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults, BaseFragment<?, ?> fragment) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // Ignores other request codes, as well as an empty result array, which Android delivers
        // when the request is cancelled.
        if (requestCode != 741 || !(!(grantResults.length == 0))) {
            return;
        }
        int length = permissions.length;
        int index = 0;
        while (index < length) {
            String permission = permissions[index];
            // The index bound protects against a grant array shorter than the permission array.
            if (Intrinsics.areEqual(permission, "android.permission.READ_EXTERNAL_STORAGE") && index < grantResults.length) {
                // On a grant, rerunning the request passes the self-check and opens the picker
                // straight away.
                if (grantResults[index] == 0) {
                    requestStoragePermission(fragment);
                } else if (permission != null && !fragment.shouldShowRequestPermissionRationale(permission)) {
                    FragmentManager fragmentManager = fragment.getChildFragmentManager();
                    fragment.getViewController();
                    if (fragmentManager != null) {
                        PermissionDialog.newInstance(permission, true).show(fragmentManager, "PermissionRationaleDialog");
                    }
                }
            }
            index++;
        }
    }
}

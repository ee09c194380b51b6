/*
 * Shows a dialog where the user types a new username, checks its length and passes it to the click
 * listener, then reacts to the server's reply. newInstance builds the arguments bundle with a
 * localized title and button text. setupContent binds the message, input and error views and
 * restores text saved by onSaveInstanceState. onButtonClicked accepts 4 to 15 characters and hands
 * the listener a UsernameOutData from getCallbackArgument. updateResult later finds the dialog by
 * its fragment tag and either dismisses it or shows the server's error.
 */
package app.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.fragment.app.FragmentManager;

import app.Directions;
import app.localizer.Localizer;
import app.localizer.TranslationBundle;
import app.ui.base.BaseDialogFragment;
import app.util.helpers.AppUtils;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.store.model.ChangeUsernameResponse;

public final class ChangeUsernameDialog extends BaseDialogFragment {
    /**
     * Assigned in setupContent. Each later method reads it and throws an uninitialized-property
     * error if the view was never bound.
     */
    public EditText editText;
    public TextView errorText;

    /**
     * Result handed to the button listener. Equality and hash depend only on userName, so two
     * results with the same text are equal.
     */
    public static final class UsernameOutData {

        public final String userName;

        public UsernameOutData(String userName) {
            Intrinsics.checkNotNullParameter(userName, "userName");
            this.userName = userName;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UsernameOutData)) {
                return false;
            }
            UsernameOutData usernameOutData = (UsernameOutData) other;
            return Intrinsics.areEqual(this.userName, usernameOutData.userName);
        }

        @Override
        public int hashCode() {
            return this.userName.hashCode();
        }

        @Override
        public String toString() {
            return AppUtils.appendStringChar(AppUtils.newBuilderFromString("OutData(userName="), this.userName, ')');
        }
    }

    public static final ChangeUsernameDialog newInstance() {
        ChangeUsernameDialog changeUsernameDialog = new ChangeUsernameDialog();
        // Style 2 is DialogFragment.STYLE_NO_FRAME.
        changeUsernameDialog.setStyle(2, R.style.BaseDialog);
        Bundle bundle = new Bundle();
        // Title: "Common." key looked up in the current locale, bare key as fallback
        String string = Intrinsics.stringPlus("Common.", "change_name_title");
        Localizer localizer = Localizer.instance;
        // The three lookup outcomes differ. With no Localizer the value is null, and with a
        // missing key it is ""; the blank check below replaces both with the bare key
        // change_name_title. With a null string map the prefixed key is kept, so the title reads
        // Common.change_name_title.
        if (localizer == null) {
            string = null;
        } else {
            TranslationBundle translations = localizer.currentLocale;
            Map<String, String> strings;
            if (translations != null && (strings = translations.translations) != null) {
                if (strings.containsKey(string)) {
                    string = strings.get(string);
                } else {
                    AppUtils.logErrorConcat(string, " not found in current locale", "Localizer");
                    string = "";
                }
            } else {
                Log.e("Localizer", "The string map is null");
                if (string == null) {
                    string = "";
                }
            }
        }
        if (string == null || StringsKt.isBlank(string)) {
            string = "change_name_title";
        }
        AppUtils.putStringAndInt(string, "title", bundle, "key_title", string, "key_layout", R.layout.user_name_dialog);
        // Button text, looked up the same way
        String key = Intrinsics.stringPlus("Common.", "ok");
        // This uses the same lookup as the title. A missing Localizer leaves null, which the blank
        // check turns into ok. A null string map shows Common.ok.
        String localize = null;
        Localizer localizer2 = Localizer.instance;
        if (localizer2 != null) {
            TranslationBundle translations = localizer2.currentLocale;
            Map<String, String> strings;
            if (translations != null && (strings = translations.translations) != null) {
                if (strings.containsKey(key)) {
                    localize = strings.get(key);
                } else {
                    AppUtils.logErrorConcat(key, " not found in current locale", "Localizer");
                    localize = "";
                }
            } else {
                Log.e("Localizer", "The string map is null");
                if (key != null) {
                    localize = key;
                } else {
                    localize = "";
                }
            }
        }
        if (localize == null || StringsKt.isBlank(localize)) {
            localize = "ok";
        }
        AppUtils.putBoolAndString(localize, "text", bundle, "add_first_button", true, "first_button_title", localize);
        bundle.putInt("first_button_bgr", R.drawable.button_popup_green);
        bundle.putBoolean("info_header_dialog", true);
        // Arguments must be attached before the fragment is added. setArguments throws once the
        // fragment's state has been saved.
        changeUsernameDialog.setArguments(bundle);
        return changeUsernameDialog;
    }

    @Override
    public void setupContent(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((TextView) view.findViewById(R.id.message)).setText(Directions.localize(this, "username_info"));
        View findViewById = view.findViewById(R.id.error_text);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.error_text)");
        this.errorText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.edit_text);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.edit_text)");
        EditText editText2 = (EditText) findViewById2;
        this.editText = editText2;
        // Input is capped at 15 characters here, which matches the upper bound in onButtonClicked.
        // In practice only the 4-character minimum can fail.
        editText2.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(15)});
        EditText editText3 = this.editText;
        if (editText3 != null) {
            editText3.setHint(Directions.localize(this, "enter_username"));
            // On recreation, the field gets back what onSaveInstanceState stored under input_key.
            // A missing key or a null value gives an empty field.
            if (savedInstanceState != null) {
                String string = savedInstanceState.getString("input_key", "");
                EditText editText4 = this.editText;
                if (editText4 != null) {
                    editText4.setText(string);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("editText");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("editText");
            throw null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        EditText editText2 = this.editText;
        if (editText2 != null) {
            Editable text = editText2.getText();
            // Saved under the key that setupContent reads back. A null Editable stores null, which
            // getString with a default returns as "".
            outState.putString("input_key", text == null ? null : text.toString());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("editText");
        throw null;
    }

    @Override
    public void onButtonClicked(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        EditText editText2 = this.editText;
        if (editText2 != null) {
            // Length counts the UTF-16 chars of the raw text, spaces included. For example, "abc"
            // (3) shows the error and keeps the dialog open, while "abcd" (4) passes.
            int length = editText2.getText().toString().length();
            if (4 <= length && length <= 15) {
                // Passes the clicked view id and a UsernameOutData holding the current text, and
                // does nothing when no listener is set. The dialog is not dismissed here;
                // updateResult dismisses it once the server answers.
                Function2 function2 = this.onButtonClickListener;
                if (function2 != null) {
                    function2.invoke(Integer.valueOf(v.getId()), getCallbackArgument());
                    return;
                }
                return;
            }
            // Too short: shows the localized length message. It falls back to the key name when
            // there is no Localizer or the key is missing, and shows
            // Common.username_length_restriction when the string map is null.
            TextView textView = this.errorText;
            if (textView != null) {
                String fallback = "username_length_restriction";
                String key = Intrinsics.stringPlus("Common.", "username_length_restriction");
                String localized = null;
                Localizer localizer = Localizer.instance;
                if (localizer != null) {
                    TranslationBundle translations = localizer.currentLocale;
                    Map<String, String> strings;
                    if (translations != null && (strings = translations.translations) != null) {
                        if (strings.containsKey(key)) {
                            localized = strings.get(key);
                        } else {
                            AppUtils.logErrorConcat(key, " not found in current locale", "Localizer");
                            localized = "";
                        }
                    } else {
                        Log.e("Localizer", "The string map is null");
                        if (key != null) {
                            localized = key;
                        } else {
                            localized = "";
                        }
                    }
                }
                textView.setText(localized != null && !StringsKt.isBlank(localized) ? localized : fallback);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("errorText");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("editText");
            throw null;
        }
    }

    @Override
    public UsernameOutData getCallbackArgument() {
        EditText editText2 = this.editText;
        if (editText2 != null) {
            String obj = editText2.getText().toString();
            return new UsernameOutData(obj);
        }
        Intrinsics.throwUninitializedPropertyAccessException("editText");
        throw null;
    }

    /**
     * Does nothing unless a ChangeUsernameDialog is attached under the tag ChooseUserNameDialog,
     * so callers must show the dialog with that tag. A success dismisses it, an error keeps it
     * open with a message, and a reply with neither also dismisses it.
     */
    public static final void updateResult(ChangeUsernameResponse data, String errorMessage, FragmentManager fm) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(fm, "fm");
        Fragment I = fm.findFragmentByTag("ChooseUserNameDialog");
        if (I instanceof ChangeUsernameDialog) {
            if (data.hasSuccess()) {
                ((ChangeUsernameDialog) I).dismissSafely();
            } else if (data.hasError()) {
                ChangeUsernameDialog changeUsernameDialog = (ChangeUsernameDialog) I;
                TextView textView = changeUsernameDialog.errorText;
                if (textView != null) {
                    // Show the localized error, or the raw message when no translation exists
                    String key = Intrinsics.stringPlus("Common.", errorMessage);
                    String localized = null;
                    Localizer localizer = Localizer.instance;
                    if (localizer != null) {
                        TranslationBundle translations = localizer.currentLocale;
                        Map<String, String> strings;
                        if (translations != null && (strings = translations.translations) != null) {
                            if (strings.containsKey(key)) {
                                localized = strings.get(key);
                            } else {
                                AppUtils.logErrorConcat(key, " not found in current locale", "Localizer");
                                localized = "";
                            }
                        } else {
                            Log.e("Localizer", "The string map is null");
                            if (key != null) {
                                localized = key;
                            } else {
                                localized = "";
                            }
                        }
                    }
                    // errorMessage is looked up as Common.<errorMessage>. A missing key or a
                    // missing Localizer shows errorMessage itself, or "" when it is null. A null
                    // string map shows the prefixed key instead.
                    textView.setText(localized == null || StringsKt.isBlank(localized)
                            ? (errorMessage == null ? "" : errorMessage)
                            : localized);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("errorText");
                    throw null;
                }
            } else {
                ((ChangeUsernameDialog) I).dismissSafely();
            }
        }
    }
}

/*
 * Registration dialog that collects a username, sends analytics events whose names depend on the
 * login type, and checks the input length before passing it to the click callback. setupContent
 * builds the views and restores typed text from the saved-state key "input_key", which
 * onSaveInstanceState writes. onButtonClicked either opens the privacy page or validates the
 * username as 4 to 15 characters. A valid name goes to onButtonClickListener as the clicked view
 * id plus an OutData from getCallbackArgument. loginType is read by every event switch, so it
 * should be set before the view is set up; while it is null, no event is sent.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.Directions;
import app.localizer.Localizer;
import app.localizer.TranslationBundle;
import app.ui.base.BaseDialogFragment;
import app.util.helpers.AppUtils;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.login.mainlogin.model.LoginType;

public final class UsernameFragment extends BaseDialogFragment {
    /**
     * Both view fields are assigned in setupContent and stay null until then, which is why every
     * use below checks for null.
     */
    public EditText usernameInput;
    public TextView errorText;
    /**
     * Picks the analytics event names; PhoneNumber and GooglePlayGames map to no event anywhere in
     * this class.
     */
    public LoginType loginType;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void setupContent(View view, Bundle savedInstanceState) {
        View view2 = view;
        Bundle savedInstanceState2 = savedInstanceState;
        Intrinsics.checkNotNullParameter(view2, "view");
        // Maps the login type to a "shown" event: Guest, Facebook and Google each get a name,
        // PhoneNumber and GooglePlayGames get none. A null type skips the switch, and any constant
        // not listed falls to the throwing default.
        LoginType type = this.loginType;
        String eventName1 = null;
        if (type != null) {
            switch (type) {
                case PhoneNumber:
                case GooglePlayGames:
                    eventName1 = null;
                    break;
                case Guest:
                    eventName1 = "Reg_Dialog_Guest_Shown";
                    break;
                case Facebook:
                    eventName1 = "Reg_Dialog_Fb_Shown";
                    break;
                case Google:
                    eventName1 = "Reg_Dialog_Google_Shown";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        String eventName = eventName1;
        if (eventName != null) {
            AppUtils.trackEventAndLog(AppUtils.getAppsFlyerInstance(eventName, "eventName", eventName, "eventName"), eventName, null, eventName, null);
        }
        ((TextView) view2.findViewById(R.id.message)).setText(Directions.localize(this, "username_info"));
        this.errorText = (TextView) view2.findViewById(R.id.error_text);
        this.usernameInput = (EditText) view2.findViewById(R.id.edit_text);
        EditText editText = this.usernameInput;
        if (editText != null) {
            // Caps typed input at 15 characters, the same upper bound onButtonClicked checks;
            // longer pasted text is cut to fit. The lower bound of 4 can only be enforced at click
            // time.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        }
        EditText editText2 = this.usernameInput;
        if (editText2 != null) {
            editText2.setHint(Directions.localize(this, "enter_username"));
        }
        // savedInstanceState is null on first creation. On recreation the text saved under
        // "input_key" is put back, and the "" default also covers a null value written by
        // onSaveInstanceState.
        if (savedInstanceState2 != null) {
            String userName = savedInstanceState2.getString("input_key", "");
            EditText editText3 = this.usernameInput;
            if (editText3 != null) {
                editText3.setText(userName);
            }
        }
        ((TextView) view2.findViewById(R.id.agree_info)).setText(Directions.localize(this, "registering_info"));
        TextView privacy = (TextView) view2.findViewById(R.id.privacy);
        // ORs flag bit 8 into the existing paint flags, so any flags already set are kept.
        privacy.setPaintFlags(privacy.getPaintFlags() | 8);
        privacy.setText(Directions.localize(this, "vc_title_privacy"));
        // Routes privacy taps to onButtonClicked, which handles this id in its first branch.
        privacy.setOnClickListener(this);
    }

    @Override
    public void onButtonClicked(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Only the privacy view id is handled here; any other id is treated as the register button
        // and goes through validation.
        if (v.getId() == R.id.privacy) {
            LoginType type = this.loginType;
            String eventName1 = null;
            if (type != null) {
                switch (type) {
                    case Facebook:
                        eventName1 = "Reg_Dialog_Fb_Privacy_Pressed";
                        break;
                    case Google:
                        eventName1 = "Reg_Dialog_Google_Privacy_Pressed";
                        break;
                    case Guest:
                        eventName1 = "Reg_Dialog_Guest_Privacy_Pressed";
                        break;
                    case PhoneNumber:
                    case GooglePlayGames:
                        eventName1 = null;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            String eventName = eventName1;
            if (eventName != null) {
                AppUtils.trackEventAndLog(AppUtils.getAppsFlyerInstance(eventName, "eventName", eventName, "eventName"), eventName, null, eventName, null);
            }
            Context context = getContext();
            // getContext() is null once the fragment is detached; the privacy event has still been
            // sent, but no page opens.
            if (context != null) {
                // Opens the privacy page in a custom tab
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Bundle extras = new Bundle();
                    // Putting the session extra, even with a null binder, is what marks the VIEW
                    // intent as a custom-tab request; a browser without custom-tab support opens
                    // it as a plain link.
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);

                    intent.putExtras(extras);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(context, R.color.header_background_color));
                    // A title visibility of 0 keeps the page title hidden in the custom-tab
                    // toolbar.
                    intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0);
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent.setData(Uri.parse("https://game.example/"));
                    // If no activity can handle the intent, the exception is caught and only
                    // printed, so the dialog stays as it is.
                    context.startActivity(intent, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            LoginType loginType2 = this.loginType;
            String eventName2 = null;
            if (loginType2 != null) {
                switch (loginType2) {
                    case Facebook:
                        eventName2 = "Reg_Dialog_Fb_Reg_Button_Pressed";
                        break;
                    case Google:
                        eventName2 = "Reg_Dialog_Google_Reg_Button_Pressed";
                        break;
                    case Guest:
                        eventName2 = "Reg_Dialog_Guest_Reg_Button_Pressed";
                        break;
                    case PhoneNumber:
                    case GooglePlayGames:
                        eventName2 = null;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            // Sent before validation, so a press with a too-short name still records the register
            // event and then the length error event.
            String eventName3 = eventName2;
            if (eventName3 != null) {
                AppUtils.trackEventAndLog(AppUtils.getAppsFlyerInstance(eventName3, "eventName", eventName3, "eventName"), eventName3, null, eventName3, null);
            }
            EditText editText = this.usernameInput;
            Editable text = editText != null ? editText.getText() : null;
            String currentInputText = text != null ? text.toString() : null;
            // valueOf is null only when the input view or its text is missing; then nothing at all
            // happens: no error, no callback.
            Integer valueOf = currentInputText != null ? currentInputText.length() : null;
            if (valueOf != null) {
                valueOf.intValue();
                // Worked bounds: "abc" (3) and a 16-character string fail, "abcd" (4) and a
                // 15-character name pass. The 15-character filter makes the upper check fire only
                // if the text was set some other way.
                if (valueOf.intValue() < 4 || valueOf.intValue() > 15) {
                    TextView textView = this.errorText;
                    if (textView != null) {
                        String key = "username_length_restriction";
                        // Builds the lookup key "Common.username_length_restriction" and resolves
                        // it against the current locale's string map without going through
                        // Directions.localize.
                        String localized = Intrinsics.stringPlus("Common.", "username_length_restriction");
                        Localizer localizer = Localizer.instance;
                        // With no Localizer instance, localized becomes null and the blank check
                        // below shows the bare key "username_length_restriction".
                        if (localizer == null) {
                            localized = null;
                        } else {
                            TranslationBundle translations = localizer.currentLocale;
                            Map<String, String> strings;
                            if (translations != null && (strings = translations.translations) != null) {
                                // A missing entry is logged and replaced by "", which the blank
                                // check also turns into the bare key.
                                if (strings.containsKey(localized)) {
                                    localized = strings.get(localized);
                                } else {
                                    AppUtils.logErrorConcat(localized, " not found in current locale", "Localizer");
                                    localized = "";
                                }
                            } else {
                                // Trace for a null string map: localized still holds
                                // "Common.username_length_restriction", which is not null or
                                // blank, so that prefixed text is what the error view shows.
                                Log.e("Localizer", "The string map is null");
                                if (localized == null) {
                                    localized = "";
                                }
                            }
                        }
                        // Falls back to the raw key when no translation is available
                        textView.setText(localized == null || StringsKt.isBlank(localized) ? key : localized);
                    }
                    LoginType loginType3 = this.loginType;
                    String eventName4 = null;
                    if (loginType3 != null) {
                        switch (loginType3) {
                            case Facebook:
                                eventName4 = "Reg_Dialog_Fb_Username_Length_Error";
                                break;
                            case Google:
                                eventName4 = "Reg_Dialog_Google_Username_Length_Error";
                                break;
                            case Guest:
                                eventName4 = "Reg_Dialog_Guest_Username_Length_Error";
                                break;
                            case PhoneNumber:
                            case GooglePlayGames:
                                eventName4 = null;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    String eventName5 = eventName4;
                    if (eventName5 != null) {
                        AppUtils.trackEventAndLog(AppUtils.getAppsFlyerInstance(eventName5, "eventName", eventName5, "eventName"), eventName5, null, eventName5, null);
                        // Both paths return here so that a failed length check never reaches the
                        // click listener below.
                        return;
                    }
                    return;
                }
                // Reached only for a 4 to 15 character name. The listener gets the clicked id and
                // a fresh OutData; with no listener set, the press does nothing further.
                Function2 function2 = this.onButtonClickListener;
                if (function2 != null) {
                    Integer valueOf2 = Integer.valueOf(v.getId());
                    OutData callbackArgument = getCallbackArgument();
                    function2.invoke(valueOf2, callbackArgument);
                }
            }
        }
    }

    @Override
    public OutData getCallbackArgument() {
        // Always produces an OutData with a non-null name: missing views or text give "", so a
        // caller outside onButtonClicked can receive an empty name.
        EditText editText = this.usernameInput;
        Editable text = editText != null ? editText.getText() : null;
        String currentInputText = text != null ? text.toString() : null;
        if (currentInputText == null) {
            currentInputText = "";
        }
        return new OutData(currentInputText);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        EditText editText = this.usernameInput;
        Editable text = editText != null ? editText.getText() : null;
        // Stores null when the input view was never created; setupContent's getString default
        // turns that back into "" on restore.
        outState.putString("input_key", text != null ? text.toString() : null);
    }

    /**
     * Value holder for the entered username. Equality and hash use only userName, and toString
     * gives text such as "OutData(userName=abcd)".
     */
    public static final class OutData {
        public final String userName;

        public OutData(String userName) {
            // Rejects null with an exception, so userName is never null and hashCode can call it
            // directly.
            Intrinsics.checkNotNullParameter(userName, "userName");
            this.userName = userName;
        }

        @Override
        public boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof OutData)) {
                return false;
            }
            OutData other = (OutData) o1;
            return Intrinsics.areEqual(this.userName, other.userName);
        }

        @Override
        public int hashCode() {
            return userName.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = AppUtils.newBuilderFromString("OutData(userName=");
            String str = this.userName;
            sb.append(str);
            sb.append(')');
            return sb.toString();
        }
    }
}

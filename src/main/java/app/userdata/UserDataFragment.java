/*
 * Shows a dialog that collects a name, phone and email for registration, with a register button
 * priced from currency. In setupContent, watchers on the three inputs call updateRegisterButton on
 * every edit, so the button is enabled only while all inputs pass. onButtonClicked applies the
 * same checks again through getCallbackArgument. Only on success does it dismiss the dialog and
 * pass a UserInfo with the values run through UserSession.encrypt. Text typed into the fields
 * survives recreation through the name_key, phone_key and email_key bundle entries.
 */
package app.userdata;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.Directions;
import app.leaderboards.ViewUtilsKt;
import app.session2.ResourceLoader;
import app.session2.UserSession;
import app.ui.base.BaseDialogFragment;
import app.util.helpers.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.common.model.Currency;
import org.pelrirel.balootmasters.common.model.CurrencyType;
import org.pelrirel.balootmasters.custom.BLTButton;

public final class UserDataFragment extends BaseDialogFragment {

    /**
     * Decides the register button's label; a null value counts as a value of 0 and shows the plain
     * register text.
     */
    public Currency currency;

    public EditText nameEdit, phoneEdit, emailEdit;
    /**
     * Assigned only near the end of setupContent, so calls to updateRegisterButton made earlier
     * find it null and skip it.
     */
    public BLTButton registerButton;

    /**
     * Value handed to the click listener; its fields hold the results of UserSession.encrypt, not
     * the raw input.
     */
    public static final class UserInfo {
        public final String name;
        public final String phone;
        public final String mail;

        public UserInfo(String name, String phone, String mail) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(phone, "phone");
            Intrinsics.checkNotNullParameter(mail, "mail");
            this.name = name;
            this.phone = phone;
            this.mail = mail;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UserInfo)) {
                return false;
            }
            UserInfo userInfo = (UserInfo) obj;
            if (!Intrinsics.areEqual(this.name, userInfo.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.phone, userInfo.phone)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mail, userInfo.mail)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the same three fields that equals compares, so equal instances hash
            // equally.
            return this.mail.hashCode() + AppUtils.hashMix(this.phone, this.name.hashCode() * 31, 31);
        }

        @Override
        public String toString() {
            StringBuilder append = AppUtils.newBuilderFromString("UserInfo(name=").append(this.name).append(", phone=").append(this.phone).append(", mail=");
            return AppUtils.appendStringChar(append, this.mail, ')');
        }
    }

    @Override // app.ui.base.BaseDialogFragment
    public void setupContent(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        TextView infoView = view.findViewById(R.id.info);
        infoView.setText(Directions.localize(this, "user_data_collect_info"));
        TextView nameTitleView = view.findViewById(R.id.name_title);
        nameTitleView.setText(Directions.localize(this, "name"));
        TextView phoneTitleView = view.findViewById(R.id.phone_title);
        phoneTitleView.setText(Directions.localize(this, "phone"));
        TextView emailTitleView = view.findViewById(R.id.email_title);
        emailTitleView.setText(Directions.localize(this, "email"));
        nameEdit = view.findViewById(R.id.name_edit);
        phoneEdit = view.findViewById(R.id.phone_edit);
        emailEdit = view.findViewById(R.id.email_edit);
        // All three watchers only call updateRegisterButton after each change, keeping the
        // button's enabled state in step with the current input.
        if (nameEdit != null) {
            nameEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    updateRegisterButton();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

            });
        }
        if (phoneEdit != null) {
            phoneEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    updateRegisterButton();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

            });
        }
        if (emailEdit != null) {
            emailEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    updateRegisterButton();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

            });
        }
        // The watchers are already attached here, so each setText triggers updateRegisterButton.
        // On a recreated dialog that call finds registerButton still null and does nothing.
        if (bundle != null) {
            String nameOnSave = bundle.getString("name_key", "");
            if(nameEdit != null) nameEdit.setText(nameOnSave);
            String phoneOnSave = bundle.getString("phone_key", "");
            if(phoneEdit != null) phoneEdit.setText(phoneOnSave);
            String mailOnSave = bundle.getString("email_key", "");
            if(emailEdit != null) emailEdit.setText(mailOnSave);
        }
        registerButton = view.findViewById(R.id.register_btn);
        if(registerButton != null) {
            // Starts disabled; the updateRegisterButton call at the end of setupContent sets the
            // real state.
            registerButton.setEnabled(false);
            long value = currency == null ? 0L : currency.getValue();
            // A positive price shows the formatted number left-aligned with a currency icon, for
            // example a value of 500 with RUBY shows 500 beside the ruby drawable.
            if (value > 0) {
                registerButton.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                registerButton.setText(ViewUtilsKt.formatNumber(value));
                CurrencyType currencyType = currency == null ? null : currency.getType();
                int iconRes = R.drawable.coin;
                // Maps the type to a case number; a null type or any type without its own case
                // keeps the default coin drawable.
                switch (currencyType == CurrencyType.DIAMONDS ? 1 : currencyType == CurrencyType.RUBY ? 2 : currencyType == CurrencyType.TOKENS ? 3 : -1) {
                    case 1:
                        iconRes = R.drawable.coin;
                        break;
                    case 2:
                        iconRes = R.drawable.ruby;
                        break;
                    case 3:
                        iconRes = R.drawable.game_token;
                        break;
                }
                registerButton.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
            } else {
                // With no price, the label is the localized tournament_register text, centered,
                // and any icon is cleared.
                registerButton.setGravity(Gravity.CENTER);
                registerButton.setText(Directions.localize(this, "tournament_register"));
                registerButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            // The fragment itself is registered as the button's click listener.
            registerButton.setOnClickListener(this);
        }
        // Needed because the restore step above ran before registerButton was assigned; this
        // applies the enabled state for restored or empty input.
        updateRegisterButton();
    }

    @Override
    public void onButtonClicked(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        UserInfo userInfo = getCallbackArgument();
        // The inputs are checked again here, so a click that somehow arrives while they fail does
        // nothing. On success the dialog is dismissed before the listener is called with the view
        // id.
        if(userInfo != null) {
            dismissSafely();
            if (onButtonClickListener != null) {
                onButtonClickListener.invoke(Integer.valueOf(view.getId()), userInfo);
            }
        }
    }

    /**
     * Reads and trims all three inputs on every call; a missing field or missing text counts as
     * empty.
     */
    public final void updateRegisterButton() {
        String name, phone, mail;
        name = nameEdit == null
                ? null
                : nameEdit.getText() == null
                ? null
                : StringsKt.trim(nameEdit.getText()).toString();
        phone = phoneEdit == null
                ? null
                : phoneEdit.getText() == null
                ? null
                : StringsKt.trim(phoneEdit.getText()).toString();
        mail = emailEdit == null
                ? null
                : emailEdit.getText() == null
                ? null
                : StringsKt.trim(emailEdit.getText()).toString();
        boolean enabled = true;
        boolean nameEmpty = name == null || name.length() == 0;
        if (nameEmpty || ((phone == null || phone.length() == 0) || ((mail == null || mail.length() == 0) || !Patterns.EMAIL_ADDRESS.matcher(mail).matches()))) {
            enabled = false;
        }
        // Skipped while the button is not yet bound.
        if(registerButton != null) registerButton.setEnabled(enabled);
    }

    /**
     * Applies the same rules as updateRegisterButton, so it returns non-null exactly when the
     * button would be enabled; otherwise it returns null.
     */
    @Override
    public UserInfo getCallbackArgument() {
        String name, phone, mail;
        UserInfo userInfo = null;
        name = nameEdit == null
                ? null
                : nameEdit.getText() == null
                ? null
                : StringsKt.trim(nameEdit.getText()).toString();
        phone = phoneEdit == null
                ? null
                : phoneEdit.getText() == null
                ? null
                : StringsKt.trim(phoneEdit.getText()).toString();
        mail = emailEdit == null
                ? null
                : emailEdit.getText() == null
                ? null
                : StringsKt.trim(emailEdit.getText()).toString();
        boolean isNameValid = !(name == null || name.length() == 0);
        boolean isPhoneValid = !(phone == null || phone.length() == 0);
        boolean isMailValid = !(mail == null || mail.length() == 0);
        // The pattern is checked last, after mail is known to be non-null and non-empty.
        if (isNameValid && isPhoneValid && isMailValid && Patterns.EMAIL_ADDRESS.matcher(mail).matches()) {
            // The trimmed values go through UserSession.encrypt before being stored in UserInfo.
            userInfo = new UserInfo(
                    UserSession.encrypt(name),
                    UserSession.encrypt(phone),
                    UserSession.encrypt(mail)
            );
        }
        return userInfo;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        // Untrimmed text is saved under the keys that setupContent restores from; null is stored
        // when a field is unbound, and it restores as "".
        bundle.putString("name_key", this.nameEdit == null ? null : this.nameEdit.getText() == null ? null : this.nameEdit.getText().toString());
        bundle.putString("phone_key", this.phoneEdit == null ? null : this.phoneEdit.getText() == null ? null : this.phoneEdit.getText().toString());
        bundle.putString("email_key", this.emailEdit == null ? null : this.emailEdit.getText() == null ? null : this.emailEdit.getText().toString());
    }
}

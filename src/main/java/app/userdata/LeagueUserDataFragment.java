/*
 * Shows a dialog that lists a league's cash and special rewards and asks for a name, phone and
 * email before those rewards are handed over. setupContent builds the reward text from
 * leagueReward, binds the three inputs and refills them from saved state. On a click,
 * getCallbackArgument trims and checks the inputs and the league id. Only when all four are
 * present does onButtonClicked dismiss the dialog and pass a LeagueUserInfo to the listener.
 * onSaveInstanceState and setupContent share the name_key, phone_key and email_key bundle keys.
 */
package app.userdata;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.Directions;
import app.leaderboards.ViewUtilsKt;
import app.session2.UserSession;
import app.ui.base.BaseDialogFragment;
import app.util.helpers.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.common.model.CurrencyType;
import org.pelrirel.balootmasters.home.model.LeagueReward;
import org.pelrirel.balootmasters.tournament.info.model.TournamentReward;

public final class LeagueUserDataFragment extends BaseDialogFragment {

    /**
     * Read in setupContent for the reward text and in getCallbackArgument for the league id. When
     * it is null the reward text is empty and the league id is 0, so no callback can be produced.
     */
    public LeagueReward leagueReward;

    /**
     * Bound in setupContent and read by getCallbackArgument and onSaveInstanceState, which each
     * null-check them before use.
     */
    public EditText nameEdit, phoneEdit, emailEdit;

    /**
     * Immutable value passed to the click listener; the three strings hold the results of
     * UserSession.encrypt, not the raw input.
     */
    public static final class LeagueUserInfo {
        public final String name;
        public final String phone;
        public final String mail;
        public final int leagueId;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LeagueUserInfo)) {
                return false;
            }
            LeagueUserInfo leagueUserInfo = (LeagueUserInfo) obj;
            if (!Intrinsics.areEqual(this.name, leagueUserInfo.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.phone, leagueUserInfo.phone)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mail, leagueUserInfo.mail)) {
                return false;
            }
            // leagueId is a primitive, so it is compared with != while the strings go through a
            // null-tolerant equality check.
            if (this.leagueId != leagueUserInfo.leagueId) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Built from all four fields that equals compares, so equal instances give equal
            // hashes; name is dereferenced directly, which the constructor's non-null checks
            // allow.
            return this.leagueId + AppUtils.hashMix(this.mail, AppUtils.hashMix(this.phone, this.name.hashCode() * 31, 31), 31);
        }

        @Override
        public String toString() {
            StringBuilder append = AppUtils.newBuilderFromString("UserInfo(name=").append(this.name).append(", phone=").append(this.phone).append(", mail=").append(this.mail).append(", leagueId=");
            return AppUtils.appendIntChar(append, this.leagueId, ')');
        }

        /**
         * Only the three strings are null-checked; a zero leagueId is rejected earlier, by
         * getCallbackArgument.
         */
        public LeagueUserInfo(String name, String phone, String mail, int leagueId) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(phone, "phone");
            Intrinsics.checkNotNullParameter(mail, "mail");
            this.name = name;
            this.phone = phone;
            this.mail = mail;
            this.leagueId = leagueId;
        }
    }

    @Override // app.ui.base.BaseDialogFragment
    public void setupContent(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        TextView infoView = view.findViewById(R.id.info);
        StringBuilder rewardText = new StringBuilder();
        // A missing reward object or a missing reward array both leave rewardText empty.
        TournamentReward[] transientReward = leagueReward == null ? null : leagueReward.getReward();
        if (transientReward != null) {
            for (TournamentReward reward : transientReward) {
                // CASH values are appended as they are and SPECIAL values are localized first;
                // other currency types are skipped. Each kept entry is followed by ", ", so one
                // CASH reward of 100 gives "100, ".
                if (reward.getType() == CurrencyType.CASH) {
                    rewardText
                            .append(reward.getValue())
                            .append(", ");
                } else if (reward.getType() == CurrencyType.SPECIAL) {
                    rewardText
                            .append(Directions.localize(this, reward.getValue()))
                            .append(", ");
                }
            }
        }
        // The assembled reward text is substituted into the localized collect_user_data_info
        // template.
        infoView.setText(ViewUtilsKt.formatPlaceholders(Directions.localize(this, "collect_user_data_info"), rewardText.toString()));
        TextView nameTitleView = view.findViewById(R.id.name_title);
        nameTitleView.setText(Directions.localize(this, "name"));
        TextView phoneTitleView = view.findViewById(R.id.phone_title);
        phoneTitleView.setText(Directions.localize(this, "phone"));
        TextView emailTitleView = view.findViewById(R.id.email_title);
        emailTitleView.setText(Directions.localize(this, "email"));
        nameEdit = view.findViewById(R.id.name_edit);
        phoneEdit = view.findViewById(R.id.phone_edit);
        emailEdit = view.findViewById(R.id.email_edit);
        // bundle is non-null only when the dialog is recreated, and it holds what
        // onSaveInstanceState stored.
        if (bundle != null) {
            // Bundle.getString with a default returns "" when the key is missing or was stored as
            // null.
            String nameOnSave = bundle.getString("name_key", "");
            if(nameEdit != null) nameEdit.setText(nameOnSave);
            String phoneOnSave = bundle.getString("phone_key", "");
            if(phoneEdit != null) phoneEdit.setText(phoneOnSave);
            String mailOnSave = bundle.getString("email_key", "");
            if(emailEdit != null) emailEdit.setText(mailOnSave);
        }
    }

    @Override // app.ui.base.BaseDialogFragment
    public void onButtonClicked(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        LeagueUserInfo userInfo = getCallbackArgument();
        // A failed check leaves the dialog open and fires no callback. On success the dialog is
        // dismissed before the listener receives the clicked view's id and the info.
        if(userInfo != null) {
            dismissSafely();
            if (onButtonClickListener != null) {
                onButtonClickListener.invoke(Integer.valueOf(view.getId()), userInfo);
            }
        }
    }

    @Override // app.ui.base.BaseDialogFragment
    public LeagueUserInfo getCallbackArgument() {
        String name, phone, mail;
        LeagueUserInfo userInfo = null;
        // Each input is trimmed, so text of only spaces becomes empty and fails the checks below.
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
        // A league id of 0 is treated as invalid and also stands for a missing leagueReward.
        int leagueId = leagueReward == null ? 0 : leagueReward.getLeagueId();
        boolean isLeagueIdValid = leagueId != 0;
        boolean isNameValid = !(name == null || name.length() == 0);
        boolean isPhoneValid = !(phone == null || phone.length() == 0);
        boolean isMailValid = !(mail == null || mail.length() == 0);

        // All four checks must pass; otherwise null is returned, which onButtonClicked treats as
        // "do nothing".
        if (isLeagueIdValid && isNameValid && isPhoneValid && isMailValid) {
            userInfo = new LeagueUserInfo(
                    UserSession.encrypt(name),
                    UserSession.encrypt(phone),
                    UserSession.encrypt(mail),
                    leagueId
            );
        }
        return userInfo;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        // The raw, untrimmed text is saved so the fields come back exactly as typed; trimming
        // happens only when the callback argument is built.
        bundle.putString("name_key", this.nameEdit == null ? null : this.nameEdit.getText() == null ? null : this.nameEdit.getText().toString());
        bundle.putString("phone_key", this.phoneEdit == null ? null : this.phoneEdit.getText() == null ? null : this.phoneEdit.getText().toString());
        bundle.putString("email_key", this.emailEdit == null ? null : this.emailEdit.getText() == null ? null : this.emailEdit.getText().toString());
    }
}

/*
 * Builds the daily reward dialog and fills it from a DailyReward. newInstance keeps the reward on
 * the instance and puts a localized title, the layout id and a purple header flag into the
 * arguments. setupContent then sets the button label, the countdown line and the chip count from
 * that reward. When the reward can be claimed, the button forwards the click to the base class;
 * otherwise it dismisses the dialog.
 */
package app.dialog;

import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.Directions;
import app.localizer.Localizer;
import app.localizer.TranslationBundle;
import app.ui.base.BaseDialogFragment;
import app.util.helpers.AppUtils;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.home.model.DailyReward;
import org.pelrirel.balootmasters.util.NumberUtil;

/**
 * Dialog showing the daily reward, its chips and when it can be collected.
 */
public final class DailyRewardDialog extends BaseDialogFragment {
    /**
     * Held only on the instance, not in the arguments bundle. setupContent dismisses the dialog
     * when it is null.
     */
    public DailyReward reward;

    public static DailyRewardDialog newInstance(DailyReward reward) {
        Intrinsics.checkNotNullParameter(reward, "reward");
        DailyRewardDialog dialogFragment = new DailyRewardDialog();
        dialogFragment.reward = reward;
        Bundle bundle = new Bundle();
        // Localized title, falling back to the plain key when missing or blank
        String title = Intrinsics.stringPlus("Common.", "bonus_title");
        Localizer localizer = Localizer.instance;
        if (localizer == null) {
            title = null;
        } else {
            TranslationBundle translations = localizer.currentLocale;
            Map<String, String> strings;
            if (translations != null && (strings = translations.translations) != null) {
                // A key that is present but maps to null yields null here, and the blank check
                // below turns that into the plain key.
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
        // A missing localizer, a missing key and an empty translation all end here. For example,
        // with no Localizer instance the title becomes bonus_title.
        if (title == null || StringsKt.isBlank(title)) {
            title = "bonus_title";
        }
        AppUtils.putStringAndInt(title, "title", bundle, "key_title", title, "key_layout", R.layout.daily_gift_dialog);
        bundle.putBoolean("purple_header", true);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void setupContent(View v, Bundle bundle) {
        Intrinsics.checkNotNullParameter(v, "view");
        if (reward == null) {
            dismissSafely();
            return;
        }

        final BLTButton btn = v.findViewById(R.id.collect_btn);

        btn.setOnClickListener(this);

        // The text shrinks to 13sp whenever the reward cannot be claimed, before one of the two
        // waiting messages is chosen.
        if (!reward.getCanClaim()) {
            btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        }
        if (reward.getCanClaim()) {
            btn.setText(Directions.localize(this, "collect_button"));
        } else {
            // Any non-null availableIn, even zero, selects the while-you-wait text. Only null
            // selects the come-back text.
            if (reward.getAvailableIn() != null) {
                btn.setText(Directions.localize(this, "play_game_while_you_wait"));
            } else {
                btn.setText(Directions.localize(this, "play_game_come_back"));
            }
        }

        final TextView available = v.findViewById(R.id.available);
        // Null counts as zero, which leaves the availability line empty.
        final int availableIn = reward.getAvailableIn() == null ? 0 : reward.getAvailableIn();
        if (availableIn > 0) {
            NumberUtil util = NumberUtil.INSTANCE;
            // availableIn is in seconds. For example, 5400 gives 1 hour and 30 minutes and shows
            // both parts. 1800 gives 0 hours, so only 30 minutes is shown. 59 shows 0 minutes.
            int hours = availableIn / 3600;
            int minutes = (availableIn % 3600) / 60;
            Pair<Integer, Integer> p = new Pair<>(hours, minutes);
            hours = p.getFirst();
            minutes = p.getSecond();
            if (hours > 0) {

                available.setText(Directions.localize(this, "available_in") + " " + hours + Directions.localize(this, "hour_short") + " " + minutes + Directions.localize(this, "minute_short"));
            } else {
                available.setText(Directions.localize(this, "available_in") + " " + minutes + Directions.localize(this, "minute_short"));
            }
        } else {
            available.setText("");
        }

        final TextView diamonds = v.findViewById(R.id.diamonds);
        diamonds.setText(NumberUtil.INSTANCE.formatNumber(reward.getChips()));
    }

    @Override
    public void onButtonClicked(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // A claimable reward goes to the base click handling. Otherwise the button only closes the
        // dialog.
        if (reward.getCanClaim()) {
            super.onButtonClicked(v);
        } else {
            dismissSafely();
        }
    }
}

/*
 * Shows the dialog a player gets for a tournament result and its rewards. The Companion factory
 * sets the diamond count and league reward on a new fragment. It also builds the arguments (a
 * localized title, the tournament_winner_dialog layout and a purple header flag) and makes the
 * dialog non-cancelable. setupContent later reads the two fields to fill the ribbon, the finish
 * text and the reward rows, so they must be set before the view is set up.
 */
package app.tournament;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.Directions;
import app.leaderboards.ViewUtilsKt;
import app.localizer.Localizer;
import app.localizer.TranslationBundle;
import app.ui.base.BaseDialogFragment;
import app.util.helpers.AppUtils;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.home.model.LeagueReward;
import org.pelrirel.balootmasters.tournament.info.model.TournamentReward;

public final class TournamentWinnerFragment extends BaseDialogFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Shown only when the league reward has no reward entries.
     */
    public int diamondCount;
    /**
     * May be null, which hides the finish text and leaves diamondCount as the only reward shown.
     */
    public LeagueReward leagueReward;

    @Override
    public void setupContent(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        TextView ribbonText = (TextView) view.findViewById(R.id.ribbon);
        String title = Directions.localize(this, "vc_title_tournament");
        ribbonText.setText(title);
        BLTButton collectButton = (BLTButton) view.findViewById(R.id.collect);
        String collectText = Directions.localize(this, "collect_button");
        collectButton.setText(collectText);
        // The fragment itself handles clicks on the collect button.
        collectButton.setOnClickListener(this);
        LeagueReward leagueReward = this.leagueReward;
        int position = leagueReward != null ? leagueReward.getPosition() : 0;
        LeagueReward nameSource = this.leagueReward;
        String leagueName = nameSource != null ? nameSource.getLeagueName() : null;
        // The finish text needs both a positive position and a non-empty league name. Example:
        // position 3 fills the placeholders with 3 and the localized league name.
        if (position > 0 && !(leagueName == null || leagueName.length() == 0)) {
            TextView infoText = (TextView) view.findViewById(R.id.info);
            String finishedText = Directions.localize(this, "tournament_league_finished");
            String positionText = String.valueOf(position);
            String leagueText = Directions.localize(this, leagueName);
            infoText.setText(ViewUtilsKt.formatPlaceholders(finishedText, positionText, leagueText));
        }
        View cashImg = view.findViewById(R.id.cash_img);
        TextView cashValueText = (TextView) view.findViewById(R.id.cash_value);
        View rubyImg = view.findViewById(R.id.ruby_img);
        TextView rubyValueText = (TextView) view.findViewById(R.id.ruby_value);
        View coinImg = view.findViewById(R.id.coin_img);
        TextView coinValueText = (TextView) view.findViewById(R.id.coin_value);
        TextView specialText = (TextView) view.findViewById(R.id.special);
        LeagueReward rewardSource = this.leagueReward;
        TournamentReward[] rewards = rewardSource != null ? rewardSource.getReward() : null;
        // A non-empty reward array takes precedence over diamondCount.
        if (!(rewards == null || rewards.length == 0)) {
            // The reward currency's ordinal decides which row is shown.
            for (TournamentReward tournamentReward : rewards) {
                // Ordinal 0 fills the coin row, 1 the ruby row, 2 the cash row and 3 the localized
                // special text; any other ordinal is skipped. Two rewards of the same kind leave
                // the later value in the row.
                int ordinal = tournamentReward.getType().ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        Intrinsics.checkNotNullExpressionValue(rubyImg, "rubyImg");
                        ViewUtilsKt.setVisible(rubyImg);
                        rubyValueText.setText(tournamentReward.getValue());
                        Intrinsics.checkNotNullExpressionValue(rubyValueText, "rubyValue");
                        ViewUtilsKt.setVisible(rubyValueText);
                    } else if (ordinal != 2) {
                        if (ordinal == 3) {
                            specialText.setText(Directions.localize(this, tournamentReward.getValue()));
                            Intrinsics.checkNotNullExpressionValue(specialText, "special");
                            ViewUtilsKt.setVisible(specialText);
                        }
                    } else {
                        Intrinsics.checkNotNullExpressionValue(cashImg, "cashImg");
                        ViewUtilsKt.setVisible(cashImg);
                        cashValueText.setText(tournamentReward.getValue());
                        Intrinsics.checkNotNullExpressionValue(cashValueText, "cashValue");
                        ViewUtilsKt.setVisible(cashValueText);
                    }
                } else {
                    Intrinsics.checkNotNullExpressionValue(coinImg, "diamondsImg");
                    ViewUtilsKt.setVisible(coinImg);
                    coinValueText.setText(tournamentReward.getValue());
                    Intrinsics.checkNotNullExpressionValue(coinValueText, "diamondsValue");
                    ViewUtilsKt.setVisible(coinValueText);
                }
            }
        } else if (this.diamondCount > 0) {
            Intrinsics.checkNotNullExpressionValue(coinImg, "diamondsImg");
            ViewUtilsKt.setVisible(coinImg);
            coinValueText.setText(ViewUtilsKt.formatNumber(Integer.valueOf(this.diamondCount)));
            Intrinsics.checkNotNullExpressionValue(coinValueText, "diamondsValue");
            ViewUtilsKt.setVisible(coinValueText);
        }
    }

    /**
     * Mask 2 keeps the given diamond count and leaves the league reward null.
     */
    public static TournamentWinnerFragment newInstance(int diamondCount) {
        return Companion.newInstance$default(null, diamondCount, null, 2);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        // Bit 1 of the mask defaults the diamond count, bit 2 the league reward.
        public static TournamentWinnerFragment newInstance$default(Companion companion, int diamondCount,
                LeagueReward leagueReward, int mask) {
            // Example: mask 3 yields a count of 0 and no league reward, whatever values were
            // passed.
            int count = (mask & 1) != 0 ? 0 : diamondCount;
            String title = null;
            LeagueReward reward = (mask & 2) != 0 ? null : leagueReward;
            TournamentWinnerFragment tournamentWinnerFragment = new TournamentWinnerFragment();
            tournamentWinnerFragment.diamondCount = count;
            tournamentWinnerFragment.leagueReward = reward;
            Bundle bundle = new Bundle();
            String key = Intrinsics.stringPlus("Common.", "winner");
            // Title lookup: no Localizer, or a blank translation, falls back to winner. A missing
            // key gives an empty string that also falls back. A missing string map uses the key
            // Common.winner.
            Localizer localizer = Localizer.instance;
            if (localizer != null) {
                TranslationBundle translations = localizer.currentLocale;
                Map<String, String> strings;
                if (translations != null && (strings = translations.translations) != null) {
                    if (strings.containsKey(key)) {
                        title = strings.get(key);
                    } else {
                        AppUtils.logErrorConcat(key, " not found in current locale", "Localizer");
                        title = "";
                    }
                } else {
                    Log.e("Localizer", "The string map is null");
                    if (key != null) {
                        title = key;
                    } else {
                        title = "";
                    }
                }
            }
            if (title == null || StringsKt.isBlank(title)) {
                title = "winner";
            }
            AppUtils.putStringAndInt(title, "title", bundle, "key_title", title, "key_layout",
                    R.layout.tournament_winner_dialog);
            bundle.putBoolean("purple_header", true);
            // Non-cancelable, so a back press or an outside touch does not dismiss the dialog.
            tournamentWinnerFragment.setCancelable(false);
            tournamentWinnerFragment.setArguments(bundle);
            return tournamentWinnerFragment;
        }
    }
}

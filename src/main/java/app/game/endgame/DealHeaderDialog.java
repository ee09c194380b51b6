/*
 * Shows the result of a finished deal. setupHeader titles the popup with the bid type, shows a win
 * or lose line with a matching header background, and shows a suit icon for a Hokom bid.
 * setupContent fills the two team score rows from dealResult and counts down toward
 * timerEndMillis. When the countdown ends, onEnd plays the hide sound and dismisses the dialog.
 * The caller assigns the public fields; both methods tolerate null values.
 */
package app.game.endgame;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.Directions;
import app.leaderboards.ViewUtilsKt;
import app.ui.base.BaseDialogFragment;
import app.ui.binding.RoundScoreBase;

import androidx.core.view.ViewGroupKt;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTTimerTextView;
import org.pelrirel.balootmasters.game.GameManager;
import org.pelrirel.balootmasters.game.model.BidOptionType;
import org.pelrirel.balootmasters.game.model.CardSuit;
import org.pelrirel.balootmasters.game.model.DealResult;
import org.pelrirel.balootmasters.game.model.TeamResult;
import org.pelrirel.balootmasters.sound.SoundManager;
import org.pelrirel.balootmasters.sound.SoundType;

public final class DealHeaderDialog extends BaseDialogFragment implements BLTTimerTextView.OnEndListener {

    /**
     * Compared against SystemClock.elapsedRealtime, so it is a point on that clock (milliseconds
     * since boot), not wall-clock time.
     */
    public long timerEndMillis;
    public DealResult dealResult;
    /**
     * With false the first row shows T2 and the second row shows T1; with true, T1 comes first.
     */
    public boolean swapTeams;
    public BidOptionType bidType;
    public CardSuit cardSuit;

    @Override
    public void onEnd(@NonNull BLTTimerTextView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Reached through the setOnEndListener(this) registration made in setupContent once the
        // next-round countdown finishes.
        SoundManager.INSTANCE.playEffect(this.getActivity(), SoundType.HideInGamePopup);
        this.dismissSafely();
    }

    @Override
    public void setupHeader(View view, Bundle args) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(args, "args");
        View headerTitleGroup = view.findViewById(R.id.title_group);
        TextView headerTitle = view.findViewById(R.id.title);
        String localeKey;
        // The title key comes from the bid type; with no bid type, a null key is passed to
        // localize.
        if (bidType == null) {
            localeKey = null;
        } else {
            localeKey = bidType.getStringKey();
        }
        headerTitle.setText(Directions.localize(this, localeKey));
        TextView biddingResultTitle = view.findViewById(R.id.bidding);
        biddingResultTitle.setText(Directions.localize(this, "bidding_result"));
        TextView biddingResultText = view.findViewById(R.id.bidding_result);
        // isWin is boxed and compared with true, so a null dealResult counts as a loss and gets
        // the red header.
        if (Intrinsics.areEqual(dealResult != null ? dealResult.isWin() : null, true)) {
            biddingResultText.setText(Directions.localize(this, "win_result"));
            // The title group is null-checked because the layout may lack it; the other views
            // found here are used directly.
            if (headerTitleGroup != null) {
                headerTitleGroup.setBackgroundResource(R.drawable.bidding_popup_header);
            }
        } else {
            biddingResultText.setText(Directions.localize(this, "lose_result"));
            if (headerTitleGroup != null) {
                headerTitleGroup.setBackgroundResource(R.drawable.red_popup_header);
            }
        }

        ImageView cardSuitImage = view.findViewById(R.id.card_image);
        BidOptionType bidOption = bidType;
        CardSuit suit = cardSuit;
        int cardSuitIcon = 0;
        // A suit icon is picked only for Hokom with a non-null suit. CardBack leaves 0, and the
        // image is then hidden.
        if (bidOption == BidOptionType.Hokom && suit != null) {
            switch (suit) {
                case Spades:
                    cardSuitIcon = R.drawable.spades_card;
                    break;
                case Hearts:
                    cardSuitIcon = R.drawable.hearts_card;
                    break;
                case Clubs:
                    cardSuitIcon = R.drawable.clubs_card;
                    break;
                case Diamonds:
                    cardSuitIcon = R.drawable.diamonds_card;
            }
        }
        // The image is shown only when an icon was picked. For example, Hokom with Hearts shows
        // hearts_card, while Sun, or Hokom with no suit, hides the image with setGone.
        if (bidType != BidOptionType.Sun && cardSuitIcon != 0) {
            cardSuitImage.setImageResource(cardSuitIcon);
            Intrinsics.checkNotNullExpressionValue(cardSuitImage, "gameTypeRightImageView");
            ViewUtilsKt.setVisible(cardSuitImage);
        } else {
            Intrinsics.checkNotNullExpressionValue(cardSuitImage, "gameTypeRightImageView");
            ViewUtilsKt.setGone(cardSuitImage);
        }
    }

    @Override
    public void setupContent(@NonNull View view, Bundle inState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Binds the first child of the content view as a RoundScoreBase. When that yields null,
        // nothing is filled and no countdown starts, so the dialog is not dismissed from here.
        RoundScoreBase binding = (RoundScoreBase) DataBindingUtil.bind(ViewGroupKt.get((ViewGroup) view, 0));
        if (binding != null) {
            // When GameManager.locked is set, the rows get neutral "team 1"/"team 2" names instead
            // of the us/them labels.
            if (GameManager.locked) {
                String teamText = Directions.localize(this, "team");
                binding.firstTeamName.setText(teamText + " 1");
                binding.secondTeamName.setText(teamText + " 2");
            } else {
                binding.firstTeamName.setText(Directions.localize(this, "us_end_game_popup"));
                binding.secondTeamName.setText(Directions.localize(this, "them_end_game_popup"));
            }
            binding.vsLabel.setText(Directions.localize(this, "vs"));
            binding.projectsLabel.setText(Directions.localize(this, "projects"));
            binding.roundScoreLabel.setText(Directions.localize(this, "round_score"));
            binding.groundScoreLabel.setText(Directions.localize(this, "ground_score"));
            binding.pointsLabel.setText(Directions.localize(this, "points"));
            binding.scoreLabel.setText(Directions.localize(this, "score"));
            TeamResult first;
            TeamResult last;
            // first and last start as T1 and T2; the block below reverses them unless swapTeams is
            // set.
            if (dealResult == null) {
                first = null;
            } else {
                first = dealResult.getT1();
            }

            if (dealResult == null) {
                last = null;
            } else {
                last = dealResult.getT2();
            }

            if (!swapTeams) {
                if (dealResult == null) {
                    first = null;
                } else {
                    first = dealResult.getT2();
                }
                if (dealResult == null) {
                    last = null;
                } else {
                    last = dealResult.getT1();
                }
            }
            // A null team leaves that row's numbers as they are in the layout.
            if (first != null) {
                binding.firstDeclarations.setText(ViewUtilsKt.formatNumber(Integer.valueOf(first.getDeclarations())));
                binding.firstPoints.setText(ViewUtilsKt.formatNumber(Integer.valueOf(first.getPoints())));
                binding.firstGround.setText(ViewUtilsKt.formatNumber(Integer.valueOf(first.getGround())));
                binding.firstTotal.setText(ViewUtilsKt.formatNumber(Integer.valueOf(first.getTotal())));
                binding.firstResult.setText(ViewUtilsKt.formatNumber(Integer.valueOf(first.getResult())));
            }

            if (last != null) {
                binding.secondDeclarations.setText(ViewUtilsKt.formatNumber(Integer.valueOf(last.getDeclarations())));
                binding.secondPoints.setText(ViewUtilsKt.formatNumber(Integer.valueOf(last.getPoints())));
                binding.secondGround.setText(ViewUtilsKt.formatNumber(Integer.valueOf(last.getGround())));
                binding.secondTotal.setText(ViewUtilsKt.formatNumber(Integer.valueOf(last.getTotal())));
                binding.secondResult.setText(ViewUtilsKt.formatNumber(Integer.valueOf(last.getResult())));
            }
            // Stops any countdown already running on this view before it is configured again.
            binding.nextRound.stop();
            if (timerEndMillis > SystemClock.elapsedRealtime()) {
                String nextGameStartsText = Directions.localize(this, "next_game_will_start");
                String secondsText = Directions.localize(this, "sec");
                // The label becomes the "next game" text, a space, the %s slot for the seconds,
                // then the "sec" text with no space in between.
                binding.nextRound.setFormat(nextGameStartsText + " %s" + secondsText);
                // Integer division truncates: 4,999 ms remaining gives 4 seconds.
                long seconds = (timerEndMillis - SystemClock.elapsedRealtime()) / 1000L;
                BLTTimerTextView nextRound = binding.nextRound;
                Intrinsics.checkNotNullExpressionValue(nextRound, "binding.nextRound");
                BLTTimerTextView.startCountDownFromSeconds$default(nextRound, (int) seconds, true, false, false, 12);
                binding.nextRound.setOnEndListener(this);
                binding.nextRound.start();
            } else {
                binding.nextRound.setText("-");
                this.dismissSafely();
            }
        }
    }

    @Override
    public int getLayoutId(boolean restored) {
        // The same layout is used whether or not the dialog is being restored.
        return R.layout.deal_header_dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The show sound plays after the base class has set up the view; it pairs with the hide
        // sound in onEnd.
        SoundManager.INSTANCE.playEffect(this.getActivity(), SoundType.ShowInGamePopup);
    }
}

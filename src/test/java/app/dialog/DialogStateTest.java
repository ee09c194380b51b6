/*
 * Runs dialogs on a bare AppCompatActivity with no server. The first test shows several dialogs
 * and notes what two of them display, then recreates the activity. It checks that each dialog
 * comes back with the same data and that a restored login reward button still reaches a listener.
 * The second test scrolls a gifts grid to check the price text on rebound rows. The third sends
 * the app through the background before pressing a reward dialog's OK. The helpers look a dialog
 * up on the activity's fragment manager or on the home fragment's child manager, and fail when it
 * is not showing.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseDialogFragment;

import gifts.GiftsDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.common.model.Currency;
import org.pelrirel.balootmasters.dialogs.gifts.model.Gift;
import org.pelrirel.balootmasters.dialogs.gifts.model.GiftsModel;
import org.pelrirel.balootmasters.game.GameManager;
import org.pelrirel.balootmasters.game.model.BidInfo;
import org.pelrirel.balootmasters.game.model.BidOption;
import org.pelrirel.balootmasters.game.model.BidOptionType;
import org.pelrirel.balootmasters.home.model.DailyRewardConsecutive;
import org.pelrirel.balootmasters.loginreward.LoginRewardDialog;
import org.pelrirel.balootmasters.loginreward.model.LoginRewardItem;
import org.pelrirel.balootmasters.redeemcode.RedeemCodeRewardDialog;
import org.pelrirel.balootmasters.redeemcode.model.RedeemCodeReward;
import org.pelrirel.balootmasters.redeemcode.model.RedeemCodeRewardType;
import org.pelrirel.balootmasters.store.model.ExchangeOption;
import org.pelrirel.balootmasters.store.model.ExchangeRates;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Dialogs keep what they show when the system recreates them (a rotation, a process restore) and still close after the
 * app was in the background, and the gifts grid's prices follow the recipients' mode on rows that come back into view.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogStateTest {
    /**
     * Built to the resumed state; JUnit makes a new test instance per test method, so the tests
     * never share an activity.
     */
    private final ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();

    @Test
    public void recreatedDialogsShowWhatTheyWereGiven() {
        ExchangeRates rates = new ExchangeRates(7, 2, new ExchangeOption[] {new ExchangeOption(100, 10), new ExchangeOption(500, 60)});
        ExchangeRubiesDialog.Companion.newInstance(rates).show(host.get().getSupportFragmentManager(), "ExchangeRubiesDialog");
        GiftsDialog gifts = new GiftsDialog();
        gifts.setData(new GiftsModel(new Currency[0], 100, 3, new Gift[] {new Gift(3, 30), new Gift(4, 40)}));
        gifts.show(host.get().getSupportFragmentManager(), "GiftsDialog");
        BidOption[] multiply = {new BidOption(BidOptionType.Double, true, null, null), new BidOption(BidOptionType.Pass, true, null, null)};
        // The bidding dialog built from these two options is read below under the tag
        // TwoOptionsDialog.
        GameManager.showBiddingDialog(GameManager.bottomSeat.order,
                new BidInfo(1, null, null, false, null, -1, 0, false, null, null, null, multiply, null, null), null, host.get().getSupportFragmentManager());
        List<LoginRewardItem> rewards = new ArrayList<>();
        // Seven items, where only the first has its first argument set to true.
        for (int day = 0; day < 7; day++) {
            rewards.add(new LoginRewardItem(day == 0, false, 0, RedeemCodeRewardType.TYPE_CHIPS, 100));
        }
        // The login rewards show on the home screen's fragment, which takes their claims.
        RewardsHome home = new RewardsHome();
        // commitNow adds the fragment synchronously, so its child fragment manager can host the
        // dialog at once.
        host.get().getSupportFragmentManager().beginTransaction().add(home, "RewardsHome").commitNow();
        LoginRewardDialog.Companion.newInstance(new DailyRewardConsecutive(true, rewards), 0, 0, 0, 0, home)
                .show(home.getChildFragmentManager(), "LoginRewardDialog");
        // Runs the pending transactions so the dialogs' views exist before their texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Captured before recreation; text also fails on an empty string, so two empty texts
        // cannot pass the comparisons after recreation.
        String firstOption = text("TwoOptionsDialog", R.id.first_option);
        String rewardLabel = text("LoginRewardDialog", R.id.login_reward_label);

        // Destroys and rebuilds the activity from its saved state, so every dialog and the home
        // fragment shown after this point were restored by the framework.
        host.recreate();
        // A button takes taps a second after the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Reset just before the click so that only this claim is counted.
        RewardsHome.claims = 0;
        // The claim button is found inside the restored window, and its click must reach the
        // restored home's onClaimStarted.
        window("LoginRewardDialog").findViewById(R.id.login_reward_item_1).findViewById(R.id.login_reward_claim_button).performClick();
        assertEquals(1, RewardsHome.claims);

        // Read without any tap, so the value reflects the restored state: the first option's 100
        // rubies and 10 diamonds, and the 7 given as the first argument of ExchangeRates.
        ExchangeRubiesDialog.OutData exchange = (ExchangeRubiesDialog.OutData) ((BaseDialogFragment) dialog("ExchangeRubiesDialog")).getCallbackArgument();
        assertEquals(Arrays.asList(100, 10, 7), Arrays.asList(exchange.getRubiesToExchange(), exchange.getDiamondsToReceive(), exchange.getCurrencyFrom()));
        // Two gifts were set before recreation, so the restored grid's adapter must still count
        // two.
        assertEquals(2, ((RecyclerView) window("GiftsDialog").findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals(firstOption, text("TwoOptionsDialog", R.id.first_option));
        assertEquals(rewardLabel, text("LoginRewardDialog", R.id.login_reward_label));
    }

    /** Rows scrolled off and back after "to all" was chosen show the price for all, as the rows that stayed do. */
    @Test
    public void giftRowsBackInViewShowThePriceOfTheModeChosen() {
        // 24 gifts with prices of ten times (i + 3), from 30 up to 260, which gives enough rows to
        // scroll some off the grid.
        Gift[] gifts = new Gift[24];
        for (int i = 0; i < gifts.length; i++) {
            gifts[i] = new Gift(i + 3, 10 * (i + 3));
        }
        GiftsDialog dialog = new GiftsDialog();
        dialog.setData(new GiftsModel(new Currency[0], 10_000, 3, gifts));
        dialog.setSelectionMode(2);
        dialog.show(host.get().getSupportFragmentManager(), "GiftsDialog");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = dialog.requireDialog().findViewById(R.id.recycler);
        // A few rows tall, so rows scroll off.
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 600, 100);
        // One row's height plus a pixel, so this scroll pushes the first row fully out of view and
        // scrolling back rebinds it.
        int row = grid.findViewHolderForAdapterPosition(0).itemView.getHeight() + 1;

        grid.scrollBy(0, row);
        // The mode changes while the first row is off screen, so that row can show the new price
        // only by being rebound.
        dialog.requireDialog().findViewById(R.id.gift_all).performClick();
        grid.scrollBy(0, -row);

        // Each row must read its gift's price times 3; for example, position 0 must read 90, which
        // is 30 × 3.
        for (int position = 0; position < 3; position++) {
            assertEquals(String.valueOf(gifts[position].getPrice() * 3),
                    ((TextView) grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.price)).getText().toString());
        }
    }

    /** The redeemed code's rewards, back from the background, close on their OK as before. */
    @Test
    public void theRewardsOfACodeCloseOnOkAfterTheBackground() {
        // The dialog's callback does nothing, since only its closing is checked.
        RedeemCodeRewardDialog.newInstance(List.of(new RedeemCodeReward(1, 500)), 0, 0, 0, 0, "welcome", dialog -> { })
                .show(host.get().getSupportFragmentManager(), "RedeemCodeRewardDialog");
        shadowOf(Looper.getMainLooper()).idle();
        // The activity goes through pause, stop, state saving, restart and resume, so the dialog
        // passes through the background without being recreated.
        host.pause().stop().saveInstanceState(new Bundle()).restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        window("RedeemCodeRewardDialog").findViewById(R.id.redeem_code_reward_button).performClick();
        // One second of looper time lets the dismissal finish before the fragment manager is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(host.get().getSupportFragmentManager().findFragmentByTag("RedeemCodeRewardDialog"));
    }

    /** The dialog with the tag, shown on the activity or on the home fragment. */
    private DialogFragment dialog(String tag) {
        Fragment home = host.get().getSupportFragmentManager().findFragmentByTag("RewardsHome");
        Fragment found = host.get().getSupportFragmentManager().findFragmentByTag(tag);
        // The activity's manager is searched first; the home fragment's child manager is used only
        // when nothing was found there and the home fragment exists.
        DialogFragment dialog = (DialogFragment) (found != null || home == null ? found : home.getChildFragmentManager().findFragmentByTag(tag));
        // Fails, with the tag as its message, when the dialog is missing, has no Dialog, or is not
        // showing.
        assertTrue(tag, dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing());
        return dialog;
    }

    private android.app.Dialog window(String tag) {
        return dialog(tag).requireDialog();
    }

    /** Stands for the home screen, which listens to the login rewards' claims. */
    public static class RewardsHome extends Fragment implements LoginRewardDialog.LoginRewardListener {
        /**
         * Static so that the count survives recreation, which replaces this fragment with a new
         * instance; the framework can rebuild the fragment because it is a public static class
         * with a default constructor.
         */
        static int claims;

        @Override
        public void onClaimStarted() {
            claims++;
        }

        @Override
        public void onTimerFinished() {
        }
    }

    private String text(String tag, int id) {
        String text = ((TextView) window(tag).findViewById(id)).getText().toString();
        // An empty text is rejected here, so a dialog that lost its content cannot hide behind two
        // equal empty strings.
        assertTrue(tag, !text.isEmpty());
        return text;
    }
}

/*
 * Shows the bidding dialog for the bottom seat with four bid options and checks which of its four
 * buttons end up enabled. The options' flags, read in list order, would give true, false, true,
 * false, but the buttons must read false, true, false, true. That result is only possible when the
 * dialog places each option on a button by its type, not by where it sits in the array.
 */
package org.pelrirel.balootmasters.game.dialogs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.game.GameManager;
import org.pelrirel.balootmasters.game.model.BidInfo;
import org.pelrirel.balootmasters.game.model.BidOption;
import org.pelrirel.balootmasters.game.model.BidOptionType;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each bid button stands for one bid type, wherever the server lists that option. */
@RunWith(RobolectricTestRunner.class)
public class BiddingDialogTest {
    /**
     * Robolectric builds and starts a bare AppCompatActivity, so the dialog has a real fragment
     * manager to attach to.
     */
    @Test
    public void buttonsFollowTheOptionTypesNotTheirOrder() {
        FragmentManager manager = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getSupportFragmentManager();
        BidOption[] options = {
                new BidOption(BidOptionType.Pass, true, null, null), new BidOption(BidOptionType.Ashkal, false, null, null),
                new BidOption(BidOptionType.Sun, true, null, null), new BidOption(BidOptionType.Hokom, false, null, null)};
        // Only the options array matters to this check; every other argument holds a null, zero,
        // false or -1 filler.
        BidInfo info = new BidInfo(1, null, options, false, null, -1, 0, false, null, null, null, null, null, null);

        GameManager.showBiddingDialog(GameManager.bottomSeat.order, info, null, manager);
        // Showing a DialogFragment commits a fragment transaction on the main looper, so the
        // looper is drained before the tag lookup, or the fragment would not be found yet.
        shadowOf(Looper.getMainLooper()).idle();

        // The cast and requireDialog both assume the fragment is present with its dialog created;
        // otherwise this line throws and the test fails.
        Dialog dialog = ((DialogFragment) manager.findFragmentByTag("BiddingDialog")).requireDialog();
        assertEquals(Arrays.asList(false, true, false, true), Arrays.asList(
                dialog.findViewById(R.id.first_option).isEnabled(), dialog.findViewById(R.id.second_option).isEnabled(),
                dialog.findViewById(R.id.third_option).isEnabled(), dialog.findViewById(R.id.fourth_option).isEnabled()));
    }
}

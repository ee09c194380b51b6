/*
 * Shows the donation dialog with two packs on the app's main activity and waits for its rows to be
 * bound. It then taps the larger pack's donate button, which is found by searching the view tree
 * for the donate id with that pack as tag. The dialog's button listener must receive that very
 * Donation object, and the dialog must then be gone from the fragment manager.
 */
package app.club.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import gameserver.GameServer;

import java.util.HashMap;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.activity.MainGameActivity;
import org.pelrirel.balootmasters.clubs.ClubsTestHost;
import org.pelrirel.balootmasters.profile.model.Donation;
import org.pelrirel.balootmasters.profile.model.DonationsModel;
import org.pelrirel.balootmasters.store.model.ProductType;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.RobolectricTestRunner;

/** The donation dialog lists the packs and hands the tapped one back. */
@RunWith(RobolectricTestRunner.class)
public class DonationDialogTest {
    private GameServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.install();
        Config.serverUrl = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theTappedPackIsReturnedAndTheDialogCloses() {
        ClubsTestHost.signIn(server, "Donor", 5, 0);
        MainGameActivity activity = ClubsTestHost.openApp();
        Donation small = new Donation(1, 100, 3, 1, null);
        Donation large = new Donation(2, 500, 1, 2, null);
        DonationDialog dialog = DonationDialog.newInstance(
                new DonationsModel(new Donation[] {small, large}, ProductType.ChipsDonate), new HashMap<>());
        // Holds what the listener receives; it stays null if no tap reaches the listener.
        Object[] chosen = new Object[1];
        dialog.onButtonClickListener = (id, pack) -> {
            chosen[0] = pack;
            return Unit.INSTANCE;
        };
        dialog.show(activity.getSupportFragmentManager(), "DonationDialog");
        // Rows are bound after the dialog's view is created, so the search repeats until the large
        // pack's button exists.
        assertTrue(AppHost.await(() -> dialog.getView() != null && donateButton(dialog.requireView(), large) != null));

        ClubsTestHost.tap(donateButton(dialog.requireView(), large));

        // The comparison uses Donation's equals, the same comparison donateButton makes against
        // each tag.
        assertEquals(large, chosen[0]);
        assertTrue(AppHost.await(() -> activity.getSupportFragmentManager().findFragmentByTag("DonationDialog") == null));
    }

    /** The donate button of the given pack, found by the pack it carries. */
    private static View donateButton(View view, Donation pack) {
        // A view matches only when it has the donate id and its tag equals the pack, so other
        // packs' buttons with the same id are skipped.
        if (view.getId() == R.id.donate && pack.equals(view.getTag())) {
            return view;
        }
        // Depth-first over the children: the first match in child order wins, and null means
        // nothing in this subtree matched.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = donateButton(((ViewGroup) view).getChildAt(i), pack);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

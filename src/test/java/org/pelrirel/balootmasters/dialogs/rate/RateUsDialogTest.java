/*
 * Drives the rate dialog twice for one signed-in user against a game server installed before each
 * test. The helper rate shows a dialog, waits for its view, sets the stars on the rating bar and
 * presses its button. Each result callback is recorded in one shared list. The test then reads the
 * dialog's groups, the user object returned at sign-in and the activity's next started intent. The
 * second rating relies on the first one already being made, since the list and the user object
 * carry their state from one call to the next.
 */
package org.pelrirel.balootmasters.dialogs.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import gameserver.GameServer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.clubs.ClubsTestHost;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The first rating shows its diamond reward; a later five-star rating has none, closes and opens the store listing. */
@RunWith(RobolectricTestRunner.class)
public class RateUsDialogTest {
    private GameServer server;

    @Before
    public void startServer() throws Exception {
        // The server is installed before Config.serverUrl is pointed at its base URL, so the
        // dialog's requests in this test go to that server.
        server = AppHost.install();
        Config.serverUrl = server.baseUrl();
    }

    @After
    public void stopServer() {
        // Stopping in @After runs even when an assertion fails, so the next test installs a fresh
        // server.
        server.stop();
    }

    private static RateUsDialog rate(FragmentActivity activity, int stars, List<Boolean> results) {
        RateUsDialog dialog = new RateUsDialog();
        // setOnResult takes a Kotlin function, hence the Unit.INSTANCE return; each call appends
        // one boolean, so the list's size counts the results delivered.
        dialog.setOnResult(rated -> {
            results.add(rated);
            return Unit.INSTANCE;
        });
        dialog.show(activity.getSupportFragmentManager(), null);
        // show() commits its fragment transaction asynchronously, so the rating bar can only be
        // looked up once the view exists.
        AppHost.await(() -> dialog.getView() != null);
        ((RatingBar) dialog.requireView().findViewById(R.id.rating_bar)).setRating(stars);
        // This click submits the chosen stars; the first test clicks the same button again later,
        // in its reward state, to close.
        dialog.getButton().performClick();
        return dialog;
    }

    @Test
    public void theFirstRatingIsRewardedOnce() {
        JsonObject user = ClubsTestHost.signIn(server, "Dana", 1, 0);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Boolean> results = new ArrayList<>();

        RateUsDialog first = rate(activity, 4, results);
        // The groups are only checked after the dialog is marked rated.
        AppHost.await(() -> first.getRated());
        assertEquals(View.VISIBLE, first.getRewardGroup().getVisibility());
        assertEquals(View.GONE, first.getRateGroup().getVisibility());
        // A first rating of four stars still earns the reward: the first entry of the user's cur
        // array reads 20.
        assertEquals(20, user.getAsJsonArray("cur").get(0).getAsJsonObject().get("value").getAsLong());
        // A second click on the button, now showing the reward, closes the dialog and delivers
        // true.
        first.getButton().performClick();
        AppHost.await(() -> !results.isEmpty());
        assertEquals(List.of(true), results);

        RateUsDialog second = rate(activity, 5, results);
        // results already holds the first true, so a second entry means the second dialog has
        // reported.
        AppHost.await(() -> results.size() == 2);
        // Five stars close the dialog without a reward step.
        assertFalse(second.isAdded());
        // Still 20: a later rating adds nothing.
        assertEquals(20, user.getAsJsonArray("cur").get(0).getAsJsonObject().get("value").getAsLong());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("market://details?id="));
    }
}

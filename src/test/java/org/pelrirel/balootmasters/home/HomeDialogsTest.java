/*
 * Runs the app against an in-process GameServer and checks the popups home raises from the user
 * record the server holds. Each test edits that JsonObject, opens or reloads home, waits for the
 * tagged dialog fragments to appear, and taps through them. It then waits for the server-side
 * record to change. The helpers at the end resolve the navigation controller, the current
 * destination id and dialogs by tag, all through home's child fragment manager.
 */
package org.pelrirel.balootmasters.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;

import com.google.gson.JsonObject;

import gameserver.GameRoutes;
import gameserver.GameServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.activity.LoginActivity;
import org.pelrirel.balootmasters.base.activity.MainGameActivity;
import org.pelrirel.balootmasters.dialogs.duel.DuelOverDialog;
import org.pelrirel.balootmasters.game.GameManager;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The popups home raises from what the server holds for the user on /home/load. */
@RunWith(RobolectricTestRunner.class)
public class HomeDialogsTest {
    /**
     * A fresh server for each test, so one test's user edits never reach another.
     */
    private GameServer server;

    @Before
    public void startServer() throws Exception {
        // AppHost.install starts the server and returns it; the app is then pointed at it by
        // openHome.
        server = AppHost.install();
    }

    @After
    public void stopServer() {
        // Stopping after every test releases the server, even when a test fails.
        server.stop();
    }

    @Test
    public void theDailyAndDuelRewardsAreClaimedBesideTheTutorial() {
        JsonObject user = server.state.newUser("Player");
        // A 300 duel reward pending on the user makes home raise the duel-over popup alongside the
        // daily reward.
        user.addProperty("duelReward", 300);
        HomeView home = HomeViewTest.home(HomeViewTest.openHome(server, user));
        // Both popups are awaited together because they arrive from the same home load, and the
        // tutorial must already sit beside them.
        AppHost.await(() -> dialog(home, "LoginRewardDialog") != null && dialog(home, "DuelOverDialog") != null);
        assertNotNull(dialog(home, "TutorialFragment"));

        // Advances the clock a second so the claim buttons accept the taps that follow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        window(home, "LoginRewardDialog").findViewById(R.id.login_reward_item_1).findViewById(R.id.login_reward_claim_button).performClick();
        ((DuelOverDialog) dialog(home, "DuelOverDialog")).getBinding().actionButton.performClick();

        // Both claims land on the same chip count: 5000 + 500 + 300 is 5800, and 300 is the duel
        // reward set above.
        assertTrue(AppHost.await(() -> user.get("chp").getAsLong() == 5000 + 500 + 300));
        assertTrue(user.has("rwdDay"));
    }

    @Test
    public void aLevelAndLeagueReachedSinceTheLastLoadAndALeagueWonRaiseTheirPopups() {
        JsonObject user = server.state.newUser("Player");
        HomeView home = HomeViewTest.home(HomeViewTest.openHome(server, user));
        // The first load raises no level-up, so the popup below can only come from the changes
        // made after it.
        assertNull(dialog(home, "LevelUpDialog"));
        user.addProperty("lvl", 2);
        user.addProperty("lT", 1);
        server.leagueWon(3, user.get("uId").getAsString());
        home.getViewModel().loadHome();
        // One reload raises four fragments: the level-up, the league result, the tournament winner
        // and the winner's data form.
        AppHost.await(() -> dialog(home, "LevelUpDialog") != null && dialog(home, "LeagueResultDialog") != null
                && dialog(home, "TournamentWinnerFragment") != null && dialog(home, "LeagueUserDataFragment") != null);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog data = window(home, "LeagueUserDataFragment");
        ((EditText) data.findViewById(R.id.name_edit)).setText("Player One");
        ((EditText) data.findViewById(R.id.phone_edit)).setText("0500000000");
        ((EditText) data.findViewById(R.id.email_edit)).setText("one@example.com");
        // Submitting the form sends the name, phone and email to the server, which stores them
        // under userData.
        data.findViewById(R.id.first_button).performClick();
        // Collecting the prize clears the league reward from the view model's model, which the
        // next wait checks.
        window(home, "TournamentWinnerFragment").findViewById(R.id.collect).performClick();

        assertTrue(AppHost.await(() -> user.has("userData") && home.getViewModel().getModel().getLeagueReward() == null));
        assertEquals("one@example.com", user.getAsJsonObject("userData").get("email").getAsString());
    }

    @Test
    public void aBanShowsAloneAndItsConfirmLogsOut() {
        JsonObject user = server.state.newUser("Player");
        // 3,600,000 ms puts the ban one hour ahead of now, so the server still counts the user as
        // banned.
        user.addProperty("banUntil", System.currentTimeMillis() + 3_600_000);
        MainGameActivity main = HomeViewTest.openHome(server, user);
        HomeView home = HomeViewTest.home(main);
        AppHost.await(() -> dialog(home, "BanDialog") != null);
        // The ban shows alone: the tutorial that a plain load raises is absent.
        assertNull(dialog(home, "TutorialFragment"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        window(home, "BanDialog").findViewById(R.id.first_button).performClick();
        // Confirming starts another activity; the wait ends once Robolectric records that start.
        AppHost.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRunningTableIsReconnectedTo() {
        JsonObject user = server.state.newUser("Player");
        MainGameActivity main = HomeViewTest.openHome(server, user);
        // A bots game starts (game-start opens the table), and the user goes back home while it runs.
        GameRoutes.start(server, user.get("uId").getAsString(), "1");
        AppHost.await(() -> destination(main) == R.id.game_view);
        // Popping the back stack leaves the running table for home, as a user pressing back would.
        nav(main).popBackStack();
        AppHost.await(() -> HomeViewTest.home(main) != null);
        // Reloading home lets it find the running table on the server and navigate back to it.
        HomeViewTest.home(main).getViewModel().loadHome();

        // The reconnect argument marks that navigation as a return to a running game, not a new
        // one.
        assertTrue(AppHost.await(() -> destination(main) == R.id.game_view
                && nav(main).getCurrentBackStackEntry().getArguments().getBoolean("reconnect")));
        // The room id the game state now holds is "room-" followed by the user's id.
        assertEquals("room-" + user.get("uId").getAsString(), GameManager.gameState.getRoomId());
    }

    private static NavController nav(MainGameActivity main) {
        return main.getNavigationHostFragment().getNavController();
    }

    private static int destination(MainGameActivity main) {
        // Returns 0 when nothing is shown yet, so the wait conditions that call it never meet a
        // null destination.
        return nav(main).getCurrentDestination() == null ? 0 : nav(main).getCurrentDestination().getId();
    }

    private static DialogFragment dialog(HomeView home, String tag) {
        // Yields null when no fragment carries the tag, which the waits and null checks rely on.
        return (DialogFragment) home.getChildFragmentManager().findFragmentByTag(tag);
    }

    private static Dialog window(HomeView home, String tag) {
        // requireDialog throws when the fragment has no dialog, so this is called only after the
        // dialog is known to show.
        return dialog(home, tag).requireDialog();
    }
}

/*
 * Follows one spectator through a game another user plays, on a GameServer installed per test.
 * GameRoutes.start begins the player's game. A VIP watcher then opens the VIP lobby from home and
 * waits for the server's game-start thread. The watcher opens the game from the spectator list.
 * The player's moves are sent as raw POSTs under the player's session. Their effects are read from
 * the GameModel, GameManager's seats and CardDealer's cards. Leaving through the exit dialog must
 * return home and drop the server's subscription to the player's spectator room.
 */
package org.pelrirel.balootmasters.dalvarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.game.args.CardDealer;
import app.home.RoomAdapter;
import app.spectators.SpectatorsAdapter;

import com.google.gson.JsonObject;

import gameserver.GameRoutes;
import gameserver.GameServer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.activity.MainGameActivity;
import org.pelrirel.balootmasters.game.GameManager;
import org.pelrirel.balootmasters.game.GameView;
import org.pelrirel.balootmasters.game.model.PlayerPosition;
import org.pelrirel.balootmasters.game.model.Action;
import org.pelrirel.balootmasters.game.model.CardSuit;
import org.pelrirel.balootmasters.game.model.GameModel;
import org.pelrirel.balootmasters.home.HomeView;
import org.pelrirel.balootmasters.home.HomeViewTest;
import org.robolectric.RobolectricTestRunner;

/** Watching another user's game from the VIP lobby's spectator tab, then leaving it. */
@RunWith(RobolectricTestRunner.class)
public class SpectateTest {
    private GameServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.install();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aSpectatorWatchesAnotherUsersTableAndLeaves() throws Exception {
        String playerId = server.state.newUser("Player").get("uId").getAsString();
        GameRoutes.start(server, playerId, "1");
        JsonObject user = server.state.newUser("Watcher");
        // The watcher needs vip set to enter the VIP lobby.
        user.addProperty("vip", 1);
        MainGameActivity main = HomeViewTest.openHome(server, user);

        // The VIP card follows the four public rooms; its lobby has the tab of games to watch.
        ViewPager2 pager = ((HomeView) screen(main)).getBinding().pager;
        // Three pages past home's starting page is the VIP card; false skips the smooth scroll.
        pager.setCurrentItem(pager.getCurrentItem() + 3, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((RoomAdapter.RoomHolder) ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()))
                .playButton.performClick();
        // Waits until the lobby is the screen shown.
        AppHost.await(() -> screen(main) instanceof DalvaRexView);
        DalvaRexView lobby = (DalvaRexView) screen(main);
        // The player runs no app here: the stand-in pushes its game-start after 10 s.
        for (Thread each : Thread.getAllStackTraces().keySet()) {
            // Joins every thread with this name, so the test waits until the game has started on
            // the server. A thread that has already ended returns from join at once.
            if (each.getName().equals("game-start " + playerId)) {
                each.join();
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The secondary button switches the list to the games that can be watched.
        lobby.getBinding().secondaryButton.performClick();
        RecyclerView list = lobby.getBinding().recycler;
        // Waits for the single watchable game's row to be bound; its closeButton is what opens the
        // game here.
        AppHost.await(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        ((SpectatorsAdapter.SpectatorViewHolder) list.findViewHolderForAdapterPosition(0)).binding.closeButton.performClick();

        // The game screen opens in reconnect mode on the table as a spectator: the player's seat at the bottom.
        AppHost.await(() -> screen(main) instanceof GameView && model(main) != null && model(main).isFromReconnect);
        // The watcher is marked as a spectator, with the player at the bottom seat and Bot 2 at
        // the top seat.
        assertTrue(model(main).isSpectator);
        assertEquals("Player", GameManager.bottomSeat.user.getUsername());
        assertEquals("Bot 2", GameManager.topSeat.user.getUsername());

        // The player cuts the deck; the split reaches the spectator, who is offered no bid and sees the player's
        // seat named and its cards face down.
        post(playerId, "/game/split", "{\"splitCard\":16}");
        // The split sent from the player's session moves the game to bidding; by then the model
        // has counted two events.
        AppHost.await(() -> model(main).action == Action.Bid);
        assertEquals(2, model(main).eventsCount);
        GameView game = (GameView) screen(main);
        // No bidding dialog is offered to a spectator.
        assertNull(game.getChildFragmentManager().findFragmentByTag("BiddingDialog"));
        assertEquals("Player", game.getBinding().playerBottom.getUserName().getText().toString());
        // The bottom seat holds 5 cards, and each shows the CardBack suit, so the watcher never
        // sees the player's hand.
        assertEquals(5, CardDealer.playerCards.get(PlayerPosition.BOTTOM).size());
        assertTrue(CardDealer.playerCards.get(PlayerPosition.BOTTOM).stream().allMatch(card -> card.cardType.getSuit() == CardSuit.CardBack));

        // The exit button asks; leaving leaves the room as its spectator and goes back home.
        game.getBinding().buttonSecond.performClick();
        // The exit button opens LeaveInfoFragment, whose first_button confirms leaving.
        AppHost.await(() -> game.getChildFragmentManager().findFragmentByTag("LeaveInfoFragment") != null);
        ((DialogFragment) game.getChildFragmentManager().findFragmentByTag("LeaveInfoFragment")).requireDialog().findViewById(R.id.first_button).performClick();
        AppHost.await(() -> screen(main) instanceof HomeView);
        assertTrue(screen(main) instanceof HomeView);
        // After leaving, the server holds no subscription to spectator-room-room-<playerId>.
        assertFalse(server.subscribed("spectator-room-room-" + playerId));
    }

    /** A request of the player's own app, with its session. */
    private void post(String userId, String path, String body) throws Exception {
        // One fixed session id is enough, since only the player posts through this helper.
        server.state.sessions.put("player-session", userId);
        HttpURLConnection request = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        request.setRequestMethod("POST");
        request.setDoOutput(true);
        request.setRequestProperty("Cookie", "sid=player-session");
        request.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        // Any answer other than 200 fails the test at once.
        assertEquals(200, request.getResponseCode());
    }

    private static GameModel model(MainGameActivity main) {
        // Null until the game screen is shown, so awaits can poll it safely before then.
        return screen(main) instanceof GameView ? ((GameView) screen(main)).getViewController().getModel() : null;
    }

    private static Fragment screen(MainGameActivity main) {
        return main.getNavigationHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }
}

/*
 * Tests the VIP lobby, reached from the home carousel, against a GameServer installed per test.
 * createTable carries a VIP user from home to the lobby and creates a table through the lobby's
 * create dialog. invite reopens the invite dialog by calling the lobby's owner action for seat 1.
 * The second test checks where each invite route lands. A friend's invite is read from the
 * friend's notifications with a raw HTTP POST under the friend's session. A contact invite is read
 * from the share intent the activity starts. A global-chat invite is read from the messages a
 * GlobalChatVM holds.
 */
package org.pelrirel.balootmasters.dalvarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.dalvarex.invite.InviteFriendsFragment;
import app.home.RoomAdapter;

import com.google.gson.JsonObject;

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
import org.pelrirel.balootmasters.dalvarex.model.VIPViewModel;
import org.pelrirel.balootmasters.forum.tabs.globalchat.model.GlobalChatVM;
import org.pelrirel.balootmasters.home.HomeView;
import org.pelrirel.balootmasters.home.HomeViewTest;
import org.robolectric.RobolectricTestRunner;

/** The VIP tables: from the home carousel's VIP card to the lobby, where a VIP user opens a table and hosts it. */
@RunWith(RobolectricTestRunner.class)
public class DalvaRexViewTest {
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
    public void aVipUserCreatesATableAndTheLobbyShowsItWithTheUserAsHost() {
        DalvaRexView lobby = createTable(HomeViewTest.openHome(server, vipUser()));
        VIPViewModel vip = lobby.getViewController();
        // After creating the table the user is its host. The lobby lists exactly that table, and
        // its action button is hidden.
        assertTrue(vip.isHost());
        assertEquals(1, lobby.getBinding().recycler.getAdapter().getItemCount());
        assertEquals(View.GONE, lobby.getBinding().actionButton.getVisibility());
    }

    /**
     * The host taps an empty seat of the table: the invite dialog lists the friends; a friend's invite notifies the
     * friend, a seat held for a contact is shared with the table's key, and a global-chat invite arrives there.
     */
    @Test
    public void theHostInvitesAFriendAContactAndTheGlobalChatToAnEmptySeat() throws Exception {
        // The friend exists only on the server and runs no app, so its notifications are read
        // through post.
        String friendId = server.state.newUser("Friend").get("uId").getAsString();
        MainGameActivity main = HomeViewTest.openHome(server, vipUser());
        DalvaRexView lobby = createTable(main);
        GlobalChatVM global = new GlobalChatVM();
        // The chat model is created and its live data requested before any invite is sent, so the
        // one message expected later can be counted.
        global.getModelLiveData();

        RecyclerView friends = invite(lobby).requireDialog().findViewById(R.id.recycler);
        // The list is measured and laid out by hand at 600 by 1000 pixels, so its holders are
        // bound and row 0 can be found.
        friends.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        friends.layout(0, 0, 600, 1000);
        ((InviteFriendsFragment.FriendViewHolder) friends.findViewHolderForAdapterPosition(0)).inviteButton.performClick();
        String key = lobby.getViewController().getSecretKey();
        // await repeats the POST until tab 4 of the friend's notifications contains the table's
        // secret key.
        assertTrue(AppHost.await(() -> post(friendId, "/notifications/load", "{\"tab\":\"4\"}").contains(key)));

        // invite is called again for each route; it repeats the owner action and waits until the
        // dialog exists.
        invite(lobby).requireDialog().findViewById(R.id.contacts_invite).performClick();
        assertTrue(AppHost.await(() -> shadowOf(main).peekNextStartedActivity() != null));
        // The started activity's EXTRA_INTENT holds the shared text, which must carry secretKey=
        // and the table's key.
        Intent shared = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("secretKey=" + key));

        invite(lobby).requireDialog().findViewById(R.id.global_invite).performClick();
        assertTrue(AppHost.await(() -> global.getMessages().size() == 1));
        // The chat message carries the lobby id as a string.
        assertEquals(String.valueOf(lobby.getViewController().getLobbyId()), global.getMessages().get(0).getLobbyId());
    }

    private JsonObject vipUser() {
        JsonObject user = server.state.newUser("Host");
        // vip 1 lets the user open the VIP lobby. The first currency entry is set to 5000.
        user.addProperty("vip", 1);
        user.getAsJsonArray("cur").get(0).getAsJsonObject().addProperty("value", 5000);
        return user;
    }

    /** The host's tap on the table's empty second seat (the rooms adapter's owner action) opens the invite dialog. */
    private static InviteFriendsFragment invite(DalvaRexView lobby) {
        // Seat index 1 is the table's second seat, which is empty after creation.
        lobby.onRoomOwnerAction(lobby.getViewController().getLobbyId(), 1);
        AppHost.await(() -> lobby.getChildFragmentManager().findFragmentByTag("InviteFriendsFragment") != null
                && ((InviteFriendsFragment) lobby.getChildFragmentManager().findFragmentByTag("InviteFriendsFragment")).getDialog() != null);
        return (InviteFriendsFragment) lobby.getChildFragmentManager().findFragmentByTag("InviteFriendsFragment");
    }

    /** Opens the VIP lobby from home and creates a table there; returns once the lobby lists it. */
    private static DalvaRexView createTable(MainGameActivity main) {
        // The VIP card follows the four public rooms; home starts on the beginners room, the second.
        ViewPager2 pager = ((HomeView) screen(main)).getBinding().pager;
        // false jumps without a smooth scroll, so one idle second is enough for the holder at the
        // new item to be bound.
        pager.setCurrentItem(pager.getCurrentItem() + 3, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((RoomAdapter.RoomHolder) ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()))
                .playButton.performClick();
        // Waits until the lobby is the shown screen and has loaded its VIP model.
        AppHost.await(() -> screen(main) instanceof DalvaRexView && ((DalvaRexView) screen(main)).getViewController().getVipModel() != null);
        DalvaRexView lobby = (DalvaRexView) screen(main);

        // Lets a second pass before the button is clicked, as ClubsTestHost.tap does, because
        // buttons ignore taps within a second of the last.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        lobby.getBinding().actionButton.performClick();
        AppHost.await(() -> lobby.getChildFragmentManager().findFragmentByTag("CreateGameDialog") != null);
        ((DialogFragment) lobby.getChildFragmentManager().findFragmentByTag("CreateGameDialog")).requireDialog()
                .findViewById(R.id.create_btn).performClick();
        VIPViewModel vip = lobby.getViewController();
        // The table exists once the view model reports the user in the room and the list holds one
        // entry.
        AppHost.await(() -> vip.getInRoom() && lobby.getBinding().recycler.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return lobby;
    }

    /** A request of another user's app, with its session; returns the answer. */
    private String post(String userId, String path, String body) {
        try {
            // Registers session-<userId> for that user on the server, so the cookie below is
            // accepted as theirs.
            server.state.sessions.put("session-" + userId, userId);
            HttpURLConnection request = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            request.setRequestMethod("POST");
            request.setDoOutput(true);
            request.setRequestProperty("Cookie", "sid=session-" + userId);
            request.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            // Reading the response sends the request. Any failure, including an error status that
            // makes getInputStream throw, becomes an AssertionError.
            return new String(request.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static Fragment screen(MainGameActivity main) {
        // The nav host's primary navigation fragment is the shown screen. Unlike
        // ClubsTestHost.shown, this does not idle the looper, so it can be polled inside await.
        return main.getNavigationHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }
}

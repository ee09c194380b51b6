/*
 * Exercises searching, friending, unfriending and blocking through the search, friends,
 * online-users and profile view models and screens, all against the in-process game server. Users
 * are created directly in server state, and AppHost.logIn or ClubsTestHost.signIn switch the
 * session between them, so each view model made afterwards acts as that user. Results are read
 * through helpers that record event models or wait for a fresh model value; the row helper binds
 * list rows by hand.
 */
package org.pelrirel.balootmasters.search.common.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.MessageFragment2;

import com.google.gson.JsonObject;

import gameserver.GameServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.activity.MainGameActivity;
import org.pelrirel.balootmasters.chat.ChatView;
import org.pelrirel.balootmasters.clubs.ClubsTestHost;
import org.pelrirel.balootmasters.profile.model.BlockModel;
import org.pelrirel.balootmasters.profile.tabs.general.model.ProfileGeneralTabVM;
import org.pelrirel.balootmasters.search.friends.FriendsView;
import org.pelrirel.balootmasters.search.online.OnlineUsers;
import org.pelrirel.balootmasters.common.model.User;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.RobolectricTestRunner;

/**
 * Search users, then a friend request accepted the other way round, the friends search, and unfriending; the online
 * list offers unblocking a player I blocked.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchFriendsTest {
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
    public void searchThenFriendRequestAcceptedBackThenUnfriend() {
        String amir = newUser("Amir");
        String badr = newUser("Badr");
        // Bader also matches "BAD", so the search has two hits.
        newUser("Bader");

        AppHost.logIn(server, amir);
        SearchViewModel search = new SearchViewModel();
        // "BAD" finds both names despite the different case, and in this order.
        assertArrayEquals(new String[] {"Badr", "Bader"}, names(search(search, SearchType.Users, "BAD")));
        // Registered before addFriend so the response event cannot be missed.
        List<BaseModel> events = events(search);
        search.addFriend(badr);
        AppHost.await(() -> events.stream().anyMatch(AddFriendResponse.class::isInstance));
        // A request only Amir has sent does not yet make Badr a friend.
        assertFalse(search(search, SearchType.Users, "badr")[0].isFriend());

        AppHost.logIn(server, badr);
        SearchViewModel other = new SearchViewModel();
        List<BaseModel> otherEvents = events(other);
        // Badr asking Amir back, after Amir's request, makes them friends, as the Friends search
        // below shows.
        other.addFriend(amir);
        AppHost.await(() -> otherEvents.stream().anyMatch(AddFriendResponse.class::isInstance));
        // An empty name with SearchType.Friends lists all friends.
        User[] friends = search(other, SearchType.Friends, "");
        assertArrayEquals(new String[] {"Amir"}, names(friends));
        assertTrue(friends[0].isFriend());

        // Cleared so the await below waits for the event of removeFriend alone.
        otherEvents.clear();
        other.removeFriend(amir);
        AppHost.await(() -> !otherEvents.isEmpty());
        assertEquals(0, search(other, SearchType.Friends, "").length);
    }

    /** On the friends screen, a friend's button with the remove-friend icon asks to unfriend, and the other one opens the chat. */
    @Test
    public void aFriendsRowUnfriendsWithTheRemoveButtonAndChatsWithTheOther() {
        String amir = newUser("Amir");
        String badr = newUser("Badr");
        // Each user sends a request to the other in turn, which the first test shows makes them
        // friends.
        for (String[] ask : new String[][] {{amir, badr}, {badr, amir}}) {
            AppHost.logIn(server, ask[0]);
            SearchViewModel search = new SearchViewModel();
            List<BaseModel> events = events(search);
            search.addFriend(ask[1]);
            AppHost.await(() -> events.stream().anyMatch(AddFriendResponse.class::isInstance));
        }
        MainGameActivity activity = ClubsTestHost.openApp();
        FriendsView friends = (FriendsView) ClubsTestHost.open(activity, R.id.friends_view);
        // The list loads asynchronously; one row is Badr, the only friend.
        AppHost.await(() -> friends.getBinding().recycler.getAdapter().getItemCount() == 1);
        View row = row(friends.getBinding().recycler, 0);

        // friend_btn opens a MessageFragment2 dialog instead of unfriending at once.
        ClubsTestHost.tap(row.findViewById(R.id.friend_btn));
        assertTrue(ClubsTestHost.dialog(friends) instanceof MessageFragment2);
        // With that dialog still open, chat_btn navigates to the chat screen.
        ClubsTestHost.tap(row.findViewById(R.id.chat_btn));
        assertTrue(ClubsTestHost.shown(activity) instanceof ChatView);
    }

    @Test
    public void theOnlineListOffersUnblockForAPlayerIBlockedOnly() {
        JsonObject amir = server.state.newUser("Amir");
        String badr = newUser("Badr");
        JsonObject bader = server.state.newUser("Bader");
        // Bader signs in and blocks Amir, then Amir signs in and blocks Badr, so Amir's online
        // list holds one player Amir blocked and one who blocked Amir.
        ClubsTestHost.signIn(server, bader);
        block(amir.get("uId").getAsString());
        ClubsTestHost.signIn(server, amir);
        block(badr);

        OnlineUsers online = (OnlineUsers) ClubsTestHost.open(ClubsTestHost.openApp(), R.id.online_users);
        RecyclerView list = online.getBinding().recyclerView;
        // Both other players are listed, blocked or not.
        AppHost.await(() -> list.getAdapter().getItemCount() == 2);
        // Badr, whom I blocked, then Bader, who blocked me.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.unblock).getVisibility());
        // The unblock button appears only for Amir's own block; Bader's row shows the chat button
        // instead.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.unblock).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.chat_btn).getVisibility());
    }

    /** The row of a position as the list binds it. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        // The adapter is read raw; the unchecked cast lets createViewHolder and bindViewHolder
        // take a plain ViewHolder.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // A fresh holder is created and bound, so the row exists even when the RecyclerView has
        // not laid that position out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The logged-in user blocks another from that player's profile. */
    private static void block(String userId) {
        // A new profile view model acts as whoever is logged in at this moment.
        ProfileGeneralTabVM profile = new ProfileGeneralTabVM();
        profile.setProfileId(userId);
        List<BaseModel> events = new ArrayList<>();
        profile.eventLiveData.observeForever(update -> {
            if (update != null && update.data != null) events.add(update.data);
        });
        profile.blockProfile();
        // Waits for the BlockModel event, which arrives once the server has answered blockProfile.
        AppHost.await(() -> events.stream().anyMatch(BlockModel.class::isInstance));
    }

    private String newUser(String name) {
        return server.state.newUser(name).get("uId").getAsString();
    }

    /** Runs a search through the view model and returns the users its model gets. */
    private static User[] search(SearchViewModel viewModel, SearchType type, String name) {
        // Clearing the value first makes the await below wait for this search's result, not an
        // earlier one.
        viewModel.getModelLiveData().setValue(null);
        viewModel.search(type, name);
        AppHost.await(() -> viewModel.getModelLiveData().getValue() != null);
        return ((SearchModel) viewModel.getModelLiveData().getValue()).getUsers();
    }

    /** The models the view model hands its view as events (each is followed by a null). */
    private static List<BaseModel> events(SearchViewModel viewModel) {
        List<BaseModel> events = new ArrayList<>();
        // Null updates and null data are skipped, so the list holds only models.
        viewModel.eventLiveData.observeForever(update -> {
            if (update != null && update.data != null) events.add(update.data);
        });
        return events;
    }

    private static String[] names(User[] users) {
        return Arrays.stream(users).map(User::getUsername).toArray(String[]::new);
    }
}

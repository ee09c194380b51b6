package org.pelrirel.balootmasters.search.common.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gameserver.GameServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.common.model.User;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.RobolectricTestRunner;

/** Search users, then a friend request accepted the other way round, the friends search, and unfriending. */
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
        newUser("Bader");

        AppHost.logIn(server, amir);
        SearchViewModel search = new SearchViewModel();
        assertArrayEquals(new String[] {"Badr", "Bader"}, names(search(search, SearchType.Users, "BAD")));
        List<BaseModel> events = events(search);
        search.addFriend(badr);
        AppHost.await(() -> events.stream().anyMatch(AddFriendResponse.class::isInstance));
        assertFalse(search(search, SearchType.Users, "badr")[0].isFriend());

        AppHost.logIn(server, badr);
        SearchViewModel other = new SearchViewModel();
        List<BaseModel> otherEvents = events(other);
        other.addFriend(amir);
        AppHost.await(() -> otherEvents.stream().anyMatch(AddFriendResponse.class::isInstance));
        User[] friends = search(other, SearchType.Friends, "");
        assertArrayEquals(new String[] {"Amir"}, names(friends));
        assertTrue(friends[0].isFriend());

        otherEvents.clear();
        other.removeFriend(amir);
        AppHost.await(() -> !otherEvents.isEmpty());
        assertEquals(0, search(other, SearchType.Friends, "").length);
    }

    private String newUser(String name) {
        return server.state.newUser(name).get("uId").getAsString();
    }

    /** Runs a search through the view model and returns the users its model gets. */
    private static User[] search(SearchViewModel viewModel, SearchType type, String name) {
        viewModel.getModelLiveData().setValue(null);
        viewModel.search(type, name);
        AppHost.await(() -> viewModel.getModelLiveData().getValue() != null);
        return ((SearchModel) viewModel.getModelLiveData().getValue()).getUsers();
    }

    /** The models the view model hands its view as events (each is followed by a null). */
    private static List<BaseModel> events(SearchViewModel viewModel) {
        List<BaseModel> events = new ArrayList<>();
        viewModel.eventLiveData.observeForever(update -> {
            if (update != null && update.data != null) events.add(update.data);
        });
        return events;
    }

    private static String[] names(User[] users) {
        return Arrays.stream(users).map(User::getUsername).toArray(String[]::new);
    }
}

package org.pelrirel.balootmasters.notifications.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gameserver.GameServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.search.common.model.AddFriendResponse;
import org.pelrirel.balootmasters.search.common.model.SearchModel;
import org.pelrirel.balootmasters.search.common.model.SearchType;
import org.pelrirel.balootmasters.search.common.model.SearchViewModel;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.RobolectricTestRunner;

/** A friend request and a like arrive as notifications: accepting makes friends, a like is liked back once. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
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
    public void acceptingARequestMakesFriendsAndALikeIsLikedBackOnce() {
        String amir = newUser("Amir");
        String badr = newUser("Badr");
        AppHost.logIn(server, badr);
        SearchViewModel sender = new SearchViewModel();
        List<BaseModel> sent = events(sender.eventLiveData);
        sender.addFriend(amir);
        AppHost.await(() -> sent.stream().anyMatch(AddFriendResponse.class::isInstance));
        sender.likeProfile(amir);
        AppHost.await(() -> sent.size() > 1);

        AppHost.logIn(server, amir);
        NotificationsViewModel notifications = new NotificationsViewModel();
        notifications.setTab(NotificationTab.Requests);
        Notification request = only(notifications);
        assertEquals(NotificationType.ReceivedUserFriendRequest, request.getType());
        assertEquals("Badr", request.getUser().getUsername());
        assertTrue(request.getCanAccept());

        NotificationsModel before = notifications.getModelLiveData().getValue();
        notifications.addFriend(badr, request.getId());
        AppHost.await(() -> notifications.getModelLiveData().getValue() != before);
        assertEquals(0, notifications.getModelLiveData().getValue().getNotifications().length);
        SearchViewModel friends = new SearchViewModel();
        friends.search(SearchType.Friends, "");
        AppHost.await(() -> friends.getModelLiveData().getValue() != null);
        assertEquals(badr, ((SearchModel) friends.getModelLiveData().getValue()).getUsers()[0].getUserId());

        NotificationsModel requests = notifications.getModelLiveData().getValue();
        notifications.selectTab(NotificationTab.Likes);
        AppHost.await(() -> notifications.getModelLiveData().getValue() != requests);
        Notification like = only(notifications);
        assertEquals(Boolean.TRUE, like.getCanLike());
        List<BaseModel> answers = events(notifications.eventLiveData);
        notifications.likeBack(like.getId());
        AppHost.await(() -> !answers.isEmpty());
        NotificationsModel likes = notifications.getModelLiveData().getValue();
        notifications.selectTab(NotificationTab.Likes);
        AppHost.await(() -> notifications.getModelLiveData().getValue() != likes);
        assertFalse(only(notifications).getCanLike());
    }

    private static Notification only(NotificationsViewModel notifications) {
        AppHost.await(() -> notifications.getModelLiveData().getValue() != null);
        Notification[] list = notifications.getModelLiveData().getValue().getNotifications();
        assertEquals(1, list.length);
        return list[0];
    }

    private static List<BaseModel> events(androidx.lifecycle.LiveData<ui.update.UIUpdate<BaseModel>> liveData) {
        List<BaseModel> events = new ArrayList<>();
        liveData.observeForever(update -> {
            if (update != null && update.data != null) events.add(update.data);
        });
        return events;
    }

    private String newUser(String name) {
        return server.state.newUser(name).get("uId").getAsString();
    }
}

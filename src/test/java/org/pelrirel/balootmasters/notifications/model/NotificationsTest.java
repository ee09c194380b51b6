/*
 * Exercises notifications end to end on a local GameServer: one user acts through SearchViewModel
 * or ProfileGeneralTabVM, then the receiver is logged in and NotificationsViewModel or the
 * NotificationsView screen is checked. AppHost.logIn and ClubsTestHost.signIn switch the acting
 * user on the shared server state, so the order of these calls decides who each request is sent
 * as. events() collects every non-null event a view model posts. The tests poll with AppHost.await
 * on that list, or on a new model object, because each reload replaces the model instead of
 * changing it.
 */
package org.pelrirel.balootmasters.notifications.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.CurrencyBuyFragment;
import app.localizer.Localizer;
import app.localizer.TranslationBundle;
import app.session2.UserSession;

import com.google.gson.JsonObject;

import gameserver.GameServer;

import gifts.GiftsDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.activity.MainGameActivity;
import org.pelrirel.balootmasters.clubs.ClubsTestHost;
import org.pelrirel.balootmasters.dialogs.gifts.model.GiftsModel;
import org.pelrirel.balootmasters.home.HomeView;
import org.pelrirel.balootmasters.home.model.BadgeAndTab;
import org.pelrirel.balootmasters.notifications.NotificationsView;
import org.pelrirel.balootmasters.profile.tabs.general.model.ProfileGeneralTabVM;
import org.pelrirel.balootmasters.search.common.model.AddFriendResponse;
import org.pelrirel.balootmasters.search.common.model.SearchModel;
import org.pelrirel.balootmasters.search.common.model.SearchType;
import org.pelrirel.balootmasters.search.common.model.SearchViewModel;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.RobolectricTestRunner;

/**
 * A friend request, a like, a gift and a club invitation arrive as notifications: accepting makes friends, a like is
 * liked back once, the gift button opens the gift list, the picture the profile, Accept on an invitation joins.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    /**
     * Each test installs its own server, so users and notifications never carry over between
     * tests.
     */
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
        // Badr is logged in, so the friend request and the like both come from him.
        AppHost.logIn(server, badr);
        SearchViewModel sender = new SearchViewModel();
        List<BaseModel> sent = events(sender.eventLiveData);
        sender.addFriend(amir);
        // Waits for the friend-request answer before liking, so the two calls reach the server in
        // this order.
        AppHost.await(() -> sent.stream().anyMatch(AddFriendResponse.class::isInstance));
        sender.likeProfile(amir);
        // A second event means the like's answer has come back as well.
        AppHost.await(() -> sent.size() > 1);

        AppHost.logIn(server, amir);
        NotificationsViewModel notifications = new NotificationsViewModel();
        // setTab loads the requests tab; only() then waits for the loaded model and expects a
        // single row.
        notifications.setTab(NotificationTab.Requests);
        Notification request = only(notifications);
        assertEquals(NotificationType.ReceivedUserFriendRequest, request.getType());
        assertEquals("Badr", request.getUser().getUsername());
        assertTrue(request.getCanAccept());

        // Kept so the reload can be detected: the new model is a different object, so await
        // compares references.
        NotificationsModel before = notifications.getModelLiveData().getValue();
        notifications.addFriend(badr, request.getId());
        AppHost.await(() -> notifications.getModelLiveData().getValue() != before);
        // The accepted request leaves the requests list, which is now empty.
        assertEquals(0, notifications.getModelLiveData().getValue().getNotifications().length);
        SearchViewModel friends = new SearchViewModel();
        // An empty search term lists Amir's friends; Badr as the first one shows the friendship
        // exists on the server.
        friends.search(SearchType.Friends, "");
        AppHost.await(() -> friends.getModelLiveData().getValue() != null);
        assertEquals(badr, ((SearchModel) friends.getModelLiveData().getValue()).getUsers()[0].getUserId());

        NotificationsModel requests = notifications.getModelLiveData().getValue();
        // selectTab reloads the tab's list, so the await waits for a model object other than the
        // requests one.
        notifications.selectTab(NotificationTab.Likes);
        AppHost.await(() -> notifications.getModelLiveData().getValue() != requests);
        Notification like = only(notifications);
        assertEquals(Boolean.TRUE, like.getCanLike());
        List<BaseModel> answers = events(notifications.eventLiveData);
        notifications.likeBack(like.getId());
        AppHost.await(() -> !answers.isEmpty());
        NotificationsModel likes = notifications.getModelLiveData().getValue();
        // Selecting the same tab again reloads it; canLike is then false, which is what limits
        // liking back to once.
        notifications.selectTab(NotificationTab.Likes);
        AppHost.await(() -> notifications.getModelLiveData().getValue() != likes);
        assertFalse(only(notifications).getCanLike());
    }

    @Test
    public void eachRowButtonDoesItsOwnJob() {
        String amir = newUser("Amir");
        String badr = newUser("Badr");
        AppHost.logIn(server, badr);
        SearchViewModel sender = new SearchViewModel();
        List<BaseModel> sent = events(sender.eventLiveData);
        sender.likeProfile(amir);
        // Each call waits for its own answer, so the like, the request and the gift reach Amir in
        // this order.
        AppHost.await(() -> !sent.isEmpty());
        sender.addFriend(amir);
        AppHost.await(() -> sent.stream().anyMatch(AddFriendResponse.class::isInstance));
        // A gift sent outside a game is the receiver's notification.
        sender.loadGifts(amir);
        AppHost.await(() -> sent.stream().anyMatch(GiftsModel.class::isInstance));
        sender.sendGift(5);
        AppHost.await(() -> sent.stream().filter(GiftsModel.class::isInstance).count() == 2);

        // From here on the app runs as Amir, the receiver of all three notifications.
        ClubsTestHost.signIn(server, server.state.users.get(amir));
        MainGameActivity activity = ClubsTestHost.openApp();
        HomeView home = (HomeView) ClubsTestHost.shown(activity);
        AppHost.await(() -> home.getViewController().getModelLiveData().getValue() != null);
        BadgeAndTab unread = home.getViewController().getModelLiveData().getValue().getNotifications();
        // Three unread: the like, the request and the gift, with the badge pointing at the gifts
        // tab.
        assertEquals(3, unread.getCount());
        // The badge's tab is compared as text with the tab's own value.
        assertEquals(NotificationTab.Gifts.getValue(), String.valueOf(unread.getTab()));

        NotificationsView view = open(activity, NotificationTab.Likes);
        NotificationsViewModel vm = view.getViewController();
        List<BaseModel> answers = events(vm.eventLiveData);
        ClubsTestHost.tap(row(view).findViewById(R.id.like_btn));
        AppHost.await(() -> !answers.isEmpty());
        // Kept to detect the reload that the selectTab call below triggers.
        NotificationsModel likes = vm.getModelLiveData().getValue();
        vm.selectTab(NotificationTab.Likes);
        AppHost.await(() -> vm.getModelLiveData().getValue() != likes);
        assertEquals(Boolean.FALSE, vm.getModelLiveData().getValue().getNotifications()[0].getCanLike());

        // The requests list is the one shown on tabThree, whose single row can be accepted.
        ClubsTestHost.tap(view.binding.tabThree.button);
        AppHost.await(() -> view.adapter.getItemCount() == 1 && view.adapter.getNotifications()[0].getCanAccept());
        // Accepting from the row removes it, so the adapter falls to zero rows.
        ClubsTestHost.tap(row(view).findViewById(R.id.friend_btn));
        AppHost.await(() -> view.adapter.getItemCount() == 0);
        SearchViewModel friends = new SearchViewModel();
        friends.search(SearchType.Friends, "");
        AppHost.await(() -> friends.getModelLiveData().getValue() != null);
        assertEquals(badr, ((SearchModel) friends.getModelLiveData().getValue()).getUsers()[0].getUserId());

        // tabOne shows the gifts, and its single row is the GiftUser notification.
        ClubsTestHost.tap(view.binding.tabOne.button);
        AppHost.await(() -> view.adapter.getItemCount() == 1 && view.adapter.getNotifications()[0].getType() == NotificationType.GiftUser);
        ClubsTestHost.tap(row(view).findViewById(R.id.gift_btn));
        // The boolean that await returns is asserted, so the test fails if the gift list never
        // opens.
        assertTrue(AppHost.await(() -> ClubsTestHost.dialog(view) instanceof GiftsDialog));
        ClubsTestHost.dialog(view).dismiss();
        // A tap on the sender's picture navigates to the profile screen.
        ClubsTestHost.tap(row(view).findViewById(R.id.player_view));
        assertEquals(R.id.profile_view, ClubsTestHost.nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void aGiftFromTheListIsSentAndOneTooDearAsksForChips() {
        String amir = newUser("Amir");
        JsonObject badr = server.state.newUser("Badr");
        // 40 chips pay for one gift costing 30 but not for a second one.
        badr.addProperty("chp", 40);
        AppHost.logIn(server, amir);
        SearchViewModel sender = new SearchViewModel();
        List<BaseModel> sent = events(sender.eventLiveData);
        // Amir, logged in, loads the gift list for Badr, and gift 3 is then sent to Badr.
        sender.loadGifts(badr.get("uId").getAsString());
        AppHost.await(() -> !sent.isEmpty());
        sender.sendGift(3);
        // Two events: the loaded gift list and the answer to the send.
        AppHost.await(() -> sent.size() == 2);

        ClubsTestHost.signIn(server, badr);
        // The stand-in's config shows the store (sst), which the buy dialog asks for.
        UserSession.showTutorial = server.state.config.get("sst").getAsBoolean();
        NotificationsView view = open(ClubsTestHost.openApp(), NotificationTab.Gifts);
        ClubsTestHost.tap(row(view).findViewById(R.id.gift_btn));
        AppHost.await(() -> ClubsTestHost.dialog(view) instanceof GiftsDialog);
        // Gift 3 costs 30 chips.
        ClubsTestHost.tap(gift(ClubsTestHost.dialog(view), 0));
        // 40 - 30 leaves 10 chips on Badr's server record.
        AppHost.await(() -> badr.get("chp").getAsLong() == 10);
        // Back as Amir, who must now have one gift notification carrying gift 3.
        AppHost.logIn(server, amir);
        theGiftNotification();

        // Badr again: with 10 chips the same 30-chip gift opens the currency buy dialog instead,
        // and the balance stays at 10.
        ClubsTestHost.signIn(server, badr);
        ClubsTestHost.tap(row(view).findViewById(R.id.gift_btn));
        AppHost.await(() -> ClubsTestHost.dialog(view) instanceof GiftsDialog);
        ClubsTestHost.tap(gift(ClubsTestHost.dialog(view), 0));
        assertTrue(AppHost.await(() -> ClubsTestHost.dialog(view) instanceof CurrencyBuyFragment));
        assertEquals(10, badr.get("chp").getAsLong());
    }

    @Test
    public void aClubInvitationShowsItsClubAndInviterAndAcceptJoins() {
        JsonObject leader = ClubsTestHost.createClub(server, "Leader", "Riders", 1);
        JsonObject guest = server.state.newUser("Guest");
        ProfileGeneralTabVM profile = new ProfileGeneralTabVM();
        profile.setProfileId(guest.get("uId").getAsString());
        List<BaseModel> invited = events(profile.eventLiveData);
        // The invitation is sent from the guest's profile view model.
        profile.sendInvite();
        AppHost.await(() -> !invited.isEmpty());

        ClubsTestHost.signIn(server, guest);
        Localizer.instance.currentLocale = new TranslationBundle("app", "en-GB", 0L);
        // %@ is replaced by the club's name, so the row reads "Join Riders".
        Localizer.instance.currentLocale.translations = Collections.singletonMap("Common.notification_club_invite", "Join %@");
        MainGameActivity activity = ClubsTestHost.openApp();
        NotificationsView view = open(activity, NotificationTab.Requests);
        View row = row(view);
        assertEquals("Join Riders", ((TextView) row.findViewById(R.id.message)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.player_view).getVisibility());
        assertEquals("Leader", ((TextView) row.findViewById(R.id.player_view).findViewById(R.id.user_name)).getText().toString());
        // Accept on an invitation joins the club and opens the profile screen, after which
        // UserSession.clubId holds the club's id.
        ClubsTestHost.tap(row.findViewById(R.id.friend_btn));
        AppHost.await(() -> ClubsTestHost.nav(activity).getCurrentDestination().getId() == R.id.profile_view);
        assertEquals(leader.get("cId").getAsInt(), (int) UserSession.clubId);
    }

    /** Opens the notifications screen on a tab, as the home menu does, once its list has a row. */
    private static NotificationsView open(MainGameActivity activity, NotificationTab tab) {
        Bundle args = new Bundle();
        // The tab travels to the screen as a Serializable under the "currentTab" key.
        args.putSerializable("currentTab", tab);
        ClubsTestHost.nav(activity).navigate(R.id.notifications_view, args);
        NotificationsView view = (NotificationsView) ClubsTestHost.shown(activity);
        // Waits for a row in the adapter and for its bound view holder, because the layout catches
        // up with the data later.
        AppHost.await(() -> view.adapter.getItemCount() > 0 && view.binding.recycler.findViewHolderForAdapterPosition(0) != null);
        return view;
    }

    private static View row(NotificationsView view) {
        // Polls until position 0 has a view holder, then returns that row's item view.
        AppHost.await(() -> view.binding.recycler.findViewHolderForAdapterPosition(0) != null);
        return view.binding.recycler.findViewHolderForAdapterPosition(0).itemView;
    }

    /** The picture of the gift at a position of the gift list. */
    private static View gift(Fragment dialog, int position) {
        RecyclerView list = dialog.requireView().findViewById(R.id.recycler);
        // The dialog's list may not be laid out yet, so this waits for the holder at that position
        // first.
        AppHost.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.image);
    }

    /** The gift notification of the logged-in user. */
    private static Notification theGiftNotification() {
        NotificationsViewModel notifications = new NotificationsViewModel();
        // A new view model reads the gift list as whoever is logged in, here the user who sent the
        // gift.
        notifications.setTab(NotificationTab.Gifts);
        Notification gift = only(notifications);
        assertEquals(NotificationType.GiftUser, gift.getType());
        assertEquals(3, gift.getInfo().getGiftId());
        return gift;
    }

    /**
     * Waits for a loaded model, then asserts exactly one notification and returns it; a list of
     * zero or several rows fails.
     */
    private static Notification only(NotificationsViewModel notifications) {
        AppHost.await(() -> notifications.getModelLiveData().getValue() != null);
        Notification[] list = notifications.getModelLiveData().getValue().getNotifications();
        assertEquals(1, list.length);
        return list[0];
    }

    private static List<BaseModel> events(androidx.lifecycle.LiveData<ui.update.UIUpdate<BaseModel>> liveData) {
        List<BaseModel> events = new ArrayList<>();
        // observeForever needs no lifecycle owner; the observer is never removed, so it collects
        // events for the rest of the test.
        liveData.observeForever(update -> {
            // Updates that are null or carry no data are skipped, so the list holds only real
            // answers.
            if (update != null && update.data != null) events.add(update.data);
        });
        return events;
    }

    private String newUser(String name) {
        return server.state.newUser(name).get("uId").getAsString();
    }
}

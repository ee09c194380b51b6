/*
 * Checks the home screen against an in-process GameServer: guest registration, room locks and
 * where each room button leads, the blitz bracket, the header avatar and navigation argument
 * defaults. Tests create a user in the server's state, then openHome logs it in with a device
 * password and waits until home has loaded its model. The static helpers openHome, room and home
 * are shared with the other home tests, so their waits and the one-second idle before taps are
 * relied on there too. room also checks that the shown page is the expected room type before it
 * returns the card.
 */
package org.pelrirel.balootmasters.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.home.ActionLeaguesArgs;
import app.home.ActionProfileArgs;
import app.home.RoomAdapter;
import app.localizer.Localizer;
import app.network.api.ApiResult;
import app.session2.UserSession;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import gameserver.GameServer;

import java.time.Duration;

import kotlin.Unit;
import kotlinx.coroutines.GlobalScope;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.activity.LoginActivity;
import org.pelrirel.balootmasters.base.activity.MainGameActivity;
import org.pelrirel.balootmasters.custom.CircleImageView;
import org.pelrirel.balootmasters.home.model.RoomType;
import org.pelrirel.balootmasters.login.mainlogin.model.LoginRequest;
import org.pelrirel.balootmasters.login.mainlogin.model.LoginResponse;
import org.pelrirel.balootmasters.service.LoginService;
import org.pelrirel.balootmasters.service.comunication.NetworkManager;
import org.pelrirel.balootmasters.splash.SplashActivity;
import org.pelrirel.balootmasters.tournament.blitz.BlitzView;
import org.pelrirel.balootmasters.tournament.blitz.model.BlitzViewModel;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The home screen after login: the user the server created, its avatar, the rooms locked for that user, the league room and the blitz button. */
@RunWith(RobolectricTestRunner.class)
public class HomeViewTest {
    /**
     * Replaced before each test, so every test starts on an empty server state of its own.
     */
    private GameServer server;

    @Before
    public void startServer() throws Exception {
        // AppHost.install starts the server that this test's logins and loads go to.
        server = AppHost.install();
    }

    @After
    public void stopServer() {
        // Stopped after every test, whether it passes or fails.
        server.stop();
    }

    @Test
    public void aGuestLoginOpensHomeWithTheUserTheServerCreated() {
        // The splash starts the login activity; next() waits for that start and hands over its
        // intent.
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next()).setup().get();
        // Buttons ignore taps in the first second of the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The tap reaches the server with a device it does not know, which leads to the register
        // dialog.
        login.findViewById(R.id.play_btn).performClick();

        // A device the server does not know registers a name first.
        AppHost.await(() -> registerDialog(login) != null);
        ((EditText) registerDialog(login).requireDialog().findViewById(R.id.edit_text)).setText("Guest7");
        // Confirming registers "Guest7" and makes the login activity start the main screen, again
        // fetched through next().
        registerDialog(login).requireDialog().findViewById(R.id.first_button).performClick();

        MainGameActivity main = Robolectric.buildActivity(MainGameActivity.class, next()).setup().get();
        // The footer fills in only once home has the user, so a non-empty footer means the load
        // finished.
        AppHost.await(() -> home(main) != null && home(main).getBinding().footerText.getText().length() > 0);

        // The test made no user itself, so the first user in the server's store is the one
        // registration created.
        JsonObject user = server.state.users.values().iterator().next();
        assertEquals("Guest7", user.get("unm").getAsString());
        assertEquals("Guest7", home(main).getBinding().footerText.getText().toString());
    }

    @Test
    public void lockedRoomsShowTheirLockAndATapSearchesNothing() {
        // The splash loads the English translations, as at every start.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The lock and banner texts are English strings read from the localizer, so the locale
        // must be loaded first.
        AppHost.await(() -> Localizer.instance.currentLocale != null);
        MainGameActivity main = openHome(server, server.state.newUser("Player"));
        HomeView home = home(main);
        ViewPager2 pager = home.getBinding().pager;

        // A level 1 user without VIP: the advanced room (level 5) and the VIP tables are locked.
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        // One page after the beginners room is the advanced room, which room() confirms by type
        // before returning.
        RoomAdapter.RoomHolder advanced = room(pager, RoomType.ROOM_ADVANCED);
        assertEquals(View.VISIBLE, advanced.lockImage.getVisibility());
        assertEquals("Unlocks at level 5", advanced.lockText.getText().toString());
        assertEquals("Advanced", advanced.bannerText.getText().toString());
        // A tap on a locked room must not start a search; the check at the end confirms no
        // searching dialog was raised.
        advanced.playButton.performClick();
        // Two more pages on lies the VIP room.
        pager.setCurrentItem(pager.getCurrentItem() + 2, false);
        RoomAdapter.RoomHolder vip = room(pager, RoomType.ROOM_VIP);
        assertEquals(View.VISIBLE, vip.lockImage.getVisibility());
        assertEquals("Only for VIP", vip.lockText.getText().toString());
        vip.playButton.performClick();

        // The VIP lock offers the VIP shop instead.
        AppHost.await(() -> main.getNavigationHostFragment().getNavController().getCurrentDestination().getId() == R.id.store_view);
        // The VIP tap leads to the store destination instead of a search.
        assertEquals(R.id.store_view, main.getNavigationHostFragment().getNavController().getCurrentDestination().getId());
        // Neither locked tap opened the searching dialog.
        assertNull(home.getChildFragmentManager().findFragmentByTag("SearchingDialog"));
    }

    @Test
    public void theLeagueRoomOpensTheWeeklyTournaments() {
        MainGameActivity main = openHome(server, server.state.newUser("Player"));
        ViewPager2 pager = home(main).getBinding().pager;

        // The league room comes before the bots room, two before the beginners room (the default one).
        pager.setCurrentItem(pager.getCurrentItem() - 2, false);
        // The league room's play button leads to the tournaments destination, not a room search.
        room(pager, RoomType.ROOM_TOURNAMENT_LEAGUE).playButton.performClick();
        AppHost.await(() -> main.getNavigationHostFragment().getNavController().getCurrentDestination().getId() == R.id.tournaments_view);
        assertEquals(R.id.tournaments_view, main.getNavigationHostFragment().getNavController().getCurrentDestination().getId());
    }

    @Test
    public void theTournamentButtonOpensTheSmallBlitzBracket() {
        MainGameActivity main = openHome(server, server.state.newUser("Player"));
        // Lets a second pass so the tap below is not ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The bottom divider acts as the tournament button and opens the blitz screen.
        home(main).getBinding().bottomDivider.performClick();
        AppHost.await(() -> main.getNavigationHostFragment().getChildFragmentManager().getPrimaryNavigationFragment() instanceof BlitzView);
        // The screen's view controller is the BlitzViewModel, read once the BlitzView is the
        // primary fragment.
        BlitzViewModel blitz = (BlitzViewModel) ((BlitzView) main.getNavigationHostFragment().getChildFragmentManager()
                .getPrimaryNavigationFragment()).getViewController();
        // The model arrives from the server after the screen opens, so it is awaited before its
        // fields are read.
        assertTrue(AppHost.await(() -> blitz.getModel() != null));
        assertEquals(RoomType.ROOM_TOURNAMENT_SMALL, blitz.getRoomType());
        // The small bracket holds only this user when it opens.
        assertEquals(1, blitz.getModel().playersCount);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theHeaderShowsTheAvatarTheServerServes() {
        JsonObject user = server.state.newUser("Player");
        // The avatar is served as a named picture with isFacebookAvatar false.
        user.add("avt", JsonParser.parseString("{\"avatar\":\"avatar_1\",\"isFacebookAvatar\":false}"));
        MainGameActivity main = openHome(server, user);
        // The window manager shows the app's window, as a device's does (Robolectric's keeps it hidden): the picture loads.
        main.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        CircleImageView avatar = home(main).getBinding().avatar;
        // The image hierarchy reports a picture only once it has loaded, so the check waits for
        // it.
        assertTrue(AppHost.await(() -> avatar.getHierarchy().hasImage()));
    }

    @Test
    public void theProfileAndLeaguesDirectionsReadTheGraphsDefaultsForWhatWasNotSet() {
        // Only the first two arguments are given; every other profile field must come from the
        // navigation graph's defaults.
        ActionProfileArgs profile = new ActionProfileArgs("u1", 0);
        assertEquals(0, profile.getStartTab());
        assertEquals(0, profile.getSubTab());
        assertEquals(0, profile.getTrophiesSubTab());
        assertFalse(profile.getIsFromBanner());
        assertFalse(profile.getIsFromGameView());
        // Leagues arguments built with no values fall back to a start tab of 0.
        assertEquals(0, new ActionLeaguesArgs().getStartTab());
    }

    /** Logs the user in (by a device password) as the login screen does, then opens the app's main screen on home. */
    public static MainGameActivity openHome(GameServer server, JsonObject user) {
        // The server maps "device-1" to this user, so the login below resolves to it without a
        // registration.
        server.state.devicePasswords.put("device-1", user.get("uId").getAsString());
        // Points the app's network calls at the test server before any request is made.
        Config.serverUrl = server.baseUrl();
        // A one-element array lets the callback set a flag that the lambda can still write to.
        boolean[] loggedIn = new boolean[1];
        // The login runs as a coroutine on GlobalScope, so its result arrives later and the code
        // waits on the flag.
        NetworkManager.INSTANCE.callWithCompletion(GlobalScope.INSTANCE, LoginService.class,
                service -> service.login(new LoginRequest("device-1", null, "device-1", "en", null)), result -> {
                    // The result is cast straight to Success, so a failed login throws inside the
                    // callback instead of setting the flag.
                    UserSession.INSTANCE.setCurrentUser(((ApiResult.Success<LoginResponse>) result).response.getUser());
                    loggedIn[0] = true;
                    // The callback is a Kotlin function type that returns Unit, so Java returns
                    // Unit.INSTANCE.
                    return Unit.INSTANCE;
                });
        AppHost.await(() -> loggedIn[0]);
        MainGameActivity main = Robolectric.buildActivity(MainGameActivity.class).setup().get();
        // The main screen is returned only once home is shown and its model is loaded, the state
        // every caller expects.
        AppHost.await(() -> home(main) != null && home(main).getViewModel().getModel() != null);
        return main;
    }

    /** The shown room's card, a second after the last tap (buttons ignore quicker taps). */
    static RoomAdapter.RoomHolder room(ViewPager2 pager, RoomType type) {
        // Every call advances the clock a second, so a tap right after it is accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RoomAdapter adapter = (RoomAdapter) pager.getAdapter();
        // Pager positions wrap around the room list: with four rooms, position 9 gives index 9 % 4
        // = 1. The assertion checks the room type before the card is used.
        assertEquals(type, adapter.rooms[pager.getCurrentItem() % adapter.rooms.length].getRoomType());
        // ViewPager2 keeps its pages in a RecyclerView as child 0; the holder is null if that
        // position is not bound.
        return (RoomAdapter.RoomHolder) ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem());
    }

    static HomeView home(MainGameActivity activity) {
        // Home is the navigation host's primary fragment while it is the current screen.
        Fragment screen = activity.getNavigationHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        // Any other screen yields null, which the waits treat as home not yet shown.
        return screen instanceof HomeView ? (HomeView) screen : null;
    }

    private static Intent next() {
        // Waits until an activity start is recorded, since starts come through the main looper.
        AppHost.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Unlike the peek above, this takes the intent out of Robolectric's list, so the next call
        // sees the following start.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static DialogFragment registerDialog(FragmentActivity activity) {
        // The login activity keeps its screens in a navigation host, the primary fragment of its
        // support manager.
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The register dialog sits in the shown screen's child manager; null means no screen or no
        // dialog yet.
        return screen == null ? null : (DialogFragment) screen.getChildFragmentManager().findFragmentByTag("RegisterDialog");
    }
}

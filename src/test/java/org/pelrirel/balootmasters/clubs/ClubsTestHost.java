package org.pelrirel.balootmasters.clubs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import app.network.api.ApiResult;
import app.session2.UserSession;

import com.google.gson.JsonObject;

import gameserver.GameServer;

import java.time.Duration;

import kotlin.Unit;
import kotlinx.coroutines.GlobalScope;

import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.activity.MainGameActivity;
import org.pelrirel.balootmasters.clubs.model.CreateClubCall;
import org.pelrirel.balootmasters.clubs.service.ClubsService;
import org.pelrirel.balootmasters.login.mainlogin.model.LoginRequest;
import org.pelrirel.balootmasters.login.mainlogin.model.LoginResponse;
import org.pelrirel.balootmasters.service.LoginService;
import org.pelrirel.balootmasters.service.comunication.NetworkManager;
import org.robolectric.Robolectric;

/** Signs a user of the stand-in in and opens the app's screens of the club, leaderboard and tournament tests. */
public final class ClubsTestHost {
    private ClubsTestHost() {
    }

    /** A new user of the stand-in with the given level and diamonds, signed in as the app signs a guest in. */
    public static JsonObject signIn(GameServer server, String name, int level, long diamonds) {
        JsonObject user = server.state.newUser(name);
        user.addProperty("lvl", level);
        user.getAsJsonArray("cur").get(0).getAsJsonObject().addProperty("value", diamonds);
        signIn(server, user);
        return user;
    }

    /** Signs the stand-in's user in (again), so the session holds its current fields. */
    public static void signIn(GameServer server, JsonObject user) {
        String device = "device-" + user.get("uId").getAsString();
        server.state.devicePasswords.put(device, user.get("uId").getAsString());
        LoginResponse[] login = new LoginResponse[1];
        NetworkManager.INSTANCE.callWithCompletion(GlobalScope.INSTANCE, LoginService.class,
                service -> service.login(new LoginRequest(device, null, device, "en", null)),
                result -> {
                    login[0] = ((ApiResult.Success<LoginResponse>) result).response;
                    return Unit.INSTANCE;
                });
        AppHost.await(() -> login[0] != null);
        UserSession.INSTANCE.setCurrentUser(login[0].getUser());
    }

    /** A club of a new leader, created through the app's club service; returns the leader (its cId the club's). */
    public static JsonObject createClub(GameServer server, String leader, String name, int joinStatus) {
        JsonObject user = signIn(server, leader, 10, 500);
        Object[] result = new Object[1];
        NetworkManager.INSTANCE.callWithCompletion(GlobalScope.INSTANCE, ClubsService.class,
                new CreateClubCall(name, joinStatus, 1, 0), answer -> {
                    result[0] = answer;
                    return Unit.INSTANCE;
                });
        AppHost.await(() -> result[0] != null);
        return user;
    }

    /** The first child screen of the given type (a tab of a tab host), once it is there. */
    public static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        Fragment[] found = new Fragment[1];
        AppHost.await(() -> {
            for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
                if (type.isInstance(fragment)) {
                    found[0] = fragment;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** The dialog a screen shows last (popups are shown without a tag), or null. */
    public static DialogFragment dialog(Fragment parent) {
        DialogFragment last = null;
        for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                last = (DialogFragment) fragment;
            }
        }
        return last;
    }

    /** The game activity after login; destinations whose class is not built yet stay blank. */
    public static MainGameActivity openApp() {
        org.robolectric.android.controller.ActivityController<MainGameActivity> controller =
                Robolectric.buildActivity(MainGameActivity.class);
        controller.get().getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                try {
                    return super.instantiate(classLoader, className);
                } catch (Fragment.InstantiationException e) {
                    return new Fragment();
                }
            }
        });
        return controller.setup().get();
    }

    public static NavController nav(MainGameActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /** Navigates and returns the screen shown. */
    public static Fragment open(MainGameActivity activity, NavDirections directions) {
        nav(activity).navigate(directions);
        return shown(activity);
    }

    public static Fragment open(MainGameActivity activity, int destination) {
        nav(activity).navigate(destination);
        return shown(activity);
    }

    /** Taps a view a human would: buttons ignore taps less than a second after the last one. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger down and up at the view's centre, through the window that shows it (an activity's or a dialog's). */
    public static void touch(View view) {
        float[] centre = centre(view);
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, centre[0], centre[1], 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, centre[0], centre[1], 0));
    }

    /** Where the view's centre lies in its window: a card's turn or scale about its centre leaves it in place. */
    public static float[] centre(View view) {
        int[] at = new int[2];
        View parent = (View) view.getParent();
        parent.getLocationInWindow(at);
        return new float[] {at[0] + view.getLeft() - parent.getScrollX() + view.getTranslationX() + view.getWidth() / 2f,
                at[1] + view.getTop() - parent.getScrollY() + view.getTranslationY() + view.getHeight() / 2f};
    }

    public static Fragment shown(MainGameActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getNavigationHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }
}

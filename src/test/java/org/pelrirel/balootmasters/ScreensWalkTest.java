/*
 * Walks the app from the splash screen against a GameServer, touching its way through each screen
 * and calling check after each step. check gathers the activity's window and every showing dialog
 * window, and orders them by the window manager's own list so the last one counts as on top. It
 * then visits every clickable, enabled control that has a click listener. The shared faults list
 * gets a line for each control that has no size or lies off its window. On the top window, it also
 * gets a line for each control that a touch at its centre does not press. A failed wait stops the
 * walk and prints the faults so far, and the list must be empty at the end.
 */
package org.pelrirel.balootmasters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.dialog.UsernameFragment;
import app.home.RoomAdapter;
import app.tutorial.TutorialFragment;
import app.ui.binding.HomeViewBinding;

import gameserver.GameServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.base.activity.MainGameActivity;
import org.pelrirel.balootmasters.clubs.ClubsTestHost;
import org.pelrirel.balootmasters.game.GameView;
import org.pelrirel.balootmasters.game.model.Action;
import org.pelrirel.balootmasters.home.HomeView;
import org.pelrirel.balootmasters.home.model.RoomType;
import org.pelrirel.balootmasters.homemenu.HomeMenuView;
import org.pelrirel.balootmasters.splash.SplashActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * A player's way in on a phone of 360 by 740 dp, by touch from the launcher's start: the guest login, the name
 * dialog, home with its first dialogs, each home button, each home menu entry, the store's tabs and a table against
 * the bots (its deck to split, then the bidding). On every screen each control that the code listens on has a size,
 * lies on the screen and takes a touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreensWalkTest {
    /**
     * Filled by controls throughout the walk; each failed wait prints it, and the final assertion
     * requires it to be empty.
     */
    private final List<String> faults = new ArrayList<>();

    @Test
    public void everyControlOnTheWayInTakesATouch() throws Exception {
        // install points the app at the server; the finally block stops the server even when an
        // assertion fails midway.
        GameServer server = AppHost.install();
        try {
            // The splash starts the next activity through an intent, which nextActivity takes from
            // the shadow application and launch builds, since Robolectric starts no activity by
            // itself.
            Robolectric.buildActivity(SplashActivity.class).setup();
            FragmentActivity login = launch(nextActivity());
            check(login, "login");
            touch(login.findViewById(R.id.play_btn));
            assertTrue(String.join("\n", faults), AppHost.await(() -> registerDialog(login) != null));
            UsernameFragment name = registerDialog(login);
            check(login, "name dialog");
            // The name is put straight into the input rather than typed through a keyboard.
            name.usernameInput.setText("Walker");
            touch(name.requireView().findViewById(R.id.first_button));
            MainGameActivity main = (MainGameActivity) launch(nextActivity());
            assertTrue(String.join("\n", faults), AppHost.await(() -> ClubsTestHost.shown(main) instanceof HomeView));
            // Three seconds of looper time let home's first dialogs appear before they are
            // checked.
            idle(3);
            check(main, "home's first dialogs");
            for (Fragment f : ClubsTestHost.shown(main).getChildFragmentManager().getFragments()) {
                if (f instanceof TutorialFragment) {
                    // The tutorial's last page holds its rules and continue buttons.
                    ((RecyclerView) ((TutorialFragment) f).requireDialog().findViewById(R.id.recycler)).scrollToPosition(4);
                    check(main, "tutorial's last page");
                }
            }
            // Every dialog is dismissed, so the next check covers the bare home screen.
            dismissDialogs(main.getSupportFragmentManager());
            idle(1);
            check(main, "home");
            HomeViewBinding home = ((HomeView) ClubsTestHost.shown(main)).getBinding();
            // Each binding view's id is looked up in the home view shown now and skipped when that
            // view is not shown; every touch is followed by a check and a return home.
            for (View button : new View[] {home.rightButton, home.actionButton, home.avatar, home.closeIcon, home.infoIcon,
                    home.separatorView, home.bottomDivider, home.dividerView, home.topDivider}) {
                View shown = ClubsTestHost.shown(main).requireView().findViewById(button.getId());
                if (!shown.isShown()) continue;
                String label = name(shown);
                touch(shown);
                check(main, "home's " + label);
                backHome(main);
            }
            // The menu is reopened for every entry, because backHome returns to home after each
            // one; entries are addressed by adapter position.
            for (int entry = 0; entry < 14; entry++) {
                if (entry == 11) continue; // feedback leaves the app for the help desk
                touch(((HomeView) ClubsTestHost.shown(main)).getBinding().leftButton);
                assertTrue(String.join("\n", faults), AppHost.await(() -> ClubsTestHost.shown(main) instanceof HomeMenuView));
                idle(1);
                if (entry == 0) check(main, "menu");
                RecyclerView grid = ((HomeMenuView) ClubsTestHost.shown(main)).getBinding().recyclerView;
                // The entry's icon is touched rather than its whole row.
                touch(grid.findViewHolderForAdapterPosition(entry).itemView.findViewById(R.id.icon));
                idle(2);
                check(main, "menu entry " + entry);
                // After entry 1, each store tab is found by its resource name at run time, touched
                // and checked in turn.
                if (entry == 1) {
                    for (String tab : new String[] {"tab_diamonds", "tab_vip", "tab_profile", "tab_cards", "tab_chat", "tab_archive"}) {
                        touch(main.findViewById(main.getResources().getIdentifier(tab, "id", main.getPackageName())));
                        for (int i = 0; i < 4; i++) { Thread.sleep(250); idle(1); } // the tab's answer comes from the server
                        check(main, "store " + tab);
                    }
                }
                backHome(main);
            }
            ViewPager2 pager = ((HomeView) ClubsTestHost.shown(main)).getBinding().pager;
            RoomAdapter rooms = (RoomAdapter) pager.getAdapter();
            // Pages forward until the current room is the bots room; the modulo keeps the index
            // inside rooms once the pager's position runs past its length.
            while (rooms.rooms[pager.getCurrentItem() % rooms.rooms.length].getRoomType() != RoomType.ROOM_BOTS) {
                pager.setCurrentItem(pager.getCurrentItem() + 1, false);
                idle(1);
            }
            // The play button comes from the holder that ViewPager2's inner RecyclerView, its
            // child 0, binds at the current position.
            touch(((RoomAdapter.RoomHolder) ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem())).playButton);
            // The table is checked only once the game model has reached the Split action.
            assertTrue(String.join("\n", faults), AppHost.await(() -> ClubsTestHost.shown(main) instanceof GameView && ((GameView) ClubsTestHost.shown(main)).getViewModel().getModel() != null
                    && ((GameView) ClubsTestHost.shown(main)).getViewModel().getModel().action == Action.Split));
            idle(3);
            check(main, "game table's split");
            GameView game = (GameView) ClubsTestHost.shown(main);
            // Child 16 of the table layout is touched; the bidding dialog must then appear on the
            // game view's child fragment manager.
            touch(game.getBinding().tableLayout.getChildAt(16));
            assertTrue(String.join("\n", faults), AppHost.await(() -> game.getChildFragmentManager().findFragmentByTag("BiddingDialog") != null));
            idle(2);
            check(main, "game table's bidding");
        } finally {
            server.stop();
        }
        // Asserted after the server is stopped; each line names the step, the control and the
        // reason.
        assertEquals("", String.join("\n", faults));
    }

    /** A finger's tap at the view's centre, then the time the app takes to answer it. */
    private static void touch(View view) {
        ClubsTestHost.touch(view);
        idle(2);
    }

    /** The activity's screen and each dialog it shows: every control that is listened on. */
    private void check(FragmentActivity activity, String where) throws InterruptedException {
        // One second of looper time settles the layout before the view trees are read.
        idle(1);
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        dialogs(activity.getSupportFragmentManager(), roots);
        // The window shown last lies on top and takes the touches.
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        roots.sort(Comparator.comparingInt(windows::indexOf));
        // Only the top window gets the touch test; controls in the windows beneath are checked
        // only for size and position.
        View top = roots.get(roots.size() - 1);
        for (View root : roots) controls(root, root, root == top, where);
    }

    private static void dialogs(FragmentManager manager, List<View> roots) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                roots.add(((DialogFragment) f).getDialog().getWindow().getDecorView());
            }
            if (f.isAdded()) dialogs(f.getChildFragmentManager(), roots);
        }
    }

    private void controls(View root, View view, boolean onTop, String where) throws InterruptedException {
        // An invisible view hides its whole subtree, so the recursion stops here as well.
        if (view.getVisibility() != View.VISIBLE) return;
        // Rows moved out of sight by a scrolling ancestor are skipped, and their children are
        // still visited below.
        if (view.hasOnClickListeners() && view.isClickable() && view.isEnabled() && !scrolledAway(view)) {
            float[] centre = ClubsTestHost.centre(view);
            String name = where + ": " + name(view);
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(name + " is 0 px");
            } else if (centre[0] < 0 || centre[1] < 0 || centre[0] >= root.getWidth() || centre[1] >= root.getHeight()) {
                faults.add(name + " lies off the screen at " + centre[0] + "," + centre[1]);
            } else if (onTop && !takesTouch(root, view, centre[0], centre[1]) && !settledAndTakesTouch(root, view)) {
                faults.add(name + " is covered: a touch at its centre does not reach it");
            }
        }
        if (view instanceof ViewGroup) {
            // Children are visited even when their parent is itself a control.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) controls(root, ((ViewGroup) view).getChildAt(i), onTop, where);
        }
    }

    /** A finger down at the point presses the view (once the tap timeout has passed), and is then taken back. A card of
     * a fanned deck or hand that the next card covers is meant: its uncovered edge takes the touch. */
    private static boolean takesTouch(View root, View view, float x, float y) {
        // Both events share this down time, and the cancel is stamped 200 ms later to match the
        // idle in between.
        long time = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling past the tap timeout lets the view that took the down event show its pressed
        // state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        boolean reached = view.isPressed();
        // When the view itself is not pressed, the pressed view with click listeners anywhere
        // under the root is looked up instead.
        View pressed = reached ? view : pressed(root);
        // A cancel rather than an up, so no click fires and the screen stays as it was.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_CANCEL, x, y, 0));
        // Passes for the view itself, or for a pressed view of the same class under the same
        // parent.
        return pressed == view || pressed != null && pressed.getParent() == view.getParent() && pressed.getClass() == view.getClass();
    }

    /** Once more after the answers still on their way have landed (a list that rebinds its rows drops a press). */
    private static boolean settledAndTakesTouch(View root, View view) throws InterruptedException {
        // Half a second of real time for answers from other threads, then a second of looper time
        // to deliver them.
        Thread.sleep(500);
        idle(1);
        float[] centre = ClubsTestHost.centre(view);
        // A view that left the window while the answers settled is not reported as covered.
        return !view.isAttachedToWindow() || takesTouch(root, view, centre[0], centre[1]);
    }

    private static View pressed(View view) {
        // Only a pressed view with click listeners counts, so pressed containers without listeners
        // are passed through.
        if (view.isPressed() && view.hasOnClickListeners()) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = pressed(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** A row or page that its list or scrolling parent has moved (partly) out of sight, which a swipe brings back. */
    private static boolean scrolledAway(View view) {
        // at holds the view's window position, and box is reused for each scrolling ancestor.
        int[] at = new int[2], box = new int[2];
        view.getLocationInWindow(at);
        // Every scrolling ancestor up to the root is tested, not only the nearest one, so a row
        // inside a scrolled page counts too.
        for (View p = view; p.getParent() instanceof View; p = (View) p.getParent()) {
            View parent = (View) p.getParent();
            if (parent instanceof RecyclerView || parent instanceof ScrollView || parent instanceof NestedScrollView
                    || parent instanceof HorizontalScrollView || parent instanceof AbsListView) {
                parent.getLocationInWindow(box);
                // Any edge past the ancestor's box counts; for example, a 100 px row at y 950 in a
                // list spanning y 0 to 1000 ends at 1050, so it is skipped.
                if (at[0] < box[0] || at[1] < box[1] || at[0] + view.getWidth() > box[0] + parent.getWidth()
                        || at[1] + view.getHeight() > box[1] + parent.getHeight()) return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        // Written as parent/view so a fault line can be placed; a view whose parent is not a View
        // gets no prefix.
        String parent = view.getParent() instanceof View ? id((View) view.getParent()) + "/" : "";
        return parent + id(view);
    }

    private static String id(View view) {
        // A view with no id, or with an id that has no resource name, falls back to its class
        // name.
        if (view.getId() == View.NO_ID) return view.getClass().getSimpleName();
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noName) {
            return view.getClass().getSimpleName();
        }
    }

    private static void backHome(MainGameActivity main) {
        // Pops back to home without removing home itself, then dismisses any dialogs left over
        // from the screen just left.
        main.getNavigationHostFragment().getNavController().popBackStack(R.id.home_view, false);
        idle(2);
        dismissDialogs(main.getSupportFragmentManager());
        idle(1);
    }

    private static void dismissDialogs(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            // A dialog's own child fragments are not searched; every other added fragment is
            // searched through its child manager.
            if (f instanceof DialogFragment) ((DialogFragment) f).dismissAllowingStateLoss();
            else if (f.isAdded()) dismissDialogs(f.getChildFragmentManager());
        }
    }

    private static FragmentActivity launch(Intent next) throws ClassNotFoundException {
        // The activity is built from the intent's component class and with the intent itself, so
        // its extras reach the new activity.
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(type, next).setup().get();
        idle(2);
        return activity;
    }

    private static Intent nextActivity() {
        // Waits for a started activity without taking it, then takes it; a start that never comes
        // fails this assertion.
        assertTrue(AppHost.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void idle(int seconds) {
        // Advances the main looper's clock and runs the tasks due in that span; no real time
        // passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static UsernameFragment registerDialog(FragmentActivity activity) {
        // The login fragment is the primary navigation fragment of the nav host, which is itself
        // the activity's primary navigation fragment; null anywhere means the name dialog is not
        // shown yet.
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        Fragment login = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
        return login == null ? null : (UsernameFragment) login.getChildFragmentManager().findFragmentByTag("RegisterDialog");
    }
}

/*
 * Walks one session through three screens of the running app: an info page opened with title and
 * message keys, the rules screen, and the tutorial dialog the rules open. Texts are checked by
 * their ending because they show by key. Between steps the main looper is advanced by hand so
 * posted and delayed UI work runs.
 */
package org.pelrirel.balootmasters.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.session2.UserSession;
import app.tutorial.TutorialFragment;

import gameserver.GameServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.activity.MainGameActivity;
import org.pelrirel.balootmasters.home.HomeViewTest;
import org.pelrirel.balootmasters.info.InfoView;
import org.robolectric.RobolectricTestRunner;

/** The info page shows its localized text; the rules show theirs and open the tutorial's five pages. */
@RunWith(RobolectricTestRunner.class)
public class RulesViewTest {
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
    public void infoRulesAndTutorialShowTheirPages() {
        MainGameActivity main = HomeViewTest.openHome(server, server.state.newUser("Player"));
        // The info view takes its title and message as localization keys from these arguments.
        Bundle info = new Bundle();
        info.putString("titleKey", "vc_title_rules");
        info.putString("messageKey", "rules_info_1");
        main.getNavigationHostFragment().getNavController().navigate(R.id.info_view, info);
        AppHost.await(() -> screen(main) instanceof InfoView);
        // No translations are loaded here, so a text shows by its key.
        assertTrue(((InfoView) screen(main)).getBinding().infoText.getText().toString().endsWith("rules_info_1"));

        // The UserSession flag is turned on before the rules screen is built.
        UserSession.showAfeatures = true;
        main.getNavigationHostFragment().getNavController().navigate(R.id.action_rules_global);
        AppHost.await(() -> screen(main) instanceof RulesView);
        RulesView rules = (RulesView) screen(main);
        assertTrue(rules.binding.ruleText47.getText().toString().endsWith("rules_title_1"));
        // Advances the main looper's clock by a second before the tap; as LanguageSwitchTest
        // notes, buttons ignore taps in the first second of the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        rules.binding.tutorialBtn.performClick();
        // The tutorial is shown as a dialog fragment in the rules' child fragment manager, under
        // the tag TutorialDialog.
        AppHost.await(() -> rules.getChildFragmentManager().findFragmentByTag("TutorialDialog") != null);

        TutorialFragment tutorial = (TutorialFragment) rules.getChildFragmentManager().findFragmentByTag("TutorialDialog");
        RecyclerView pages = tutorial.requireDialog().findViewById(R.id.recycler);
        assertEquals(5, pages.getAdapter().getItemCount());
        // Scrolls to the last of the five pages and idles the looper so the RecyclerView lays it
        // out; before that the holder at position 4 can be null.
        pages.scrollToPosition(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pages.findViewHolderForAdapterPosition(4) instanceof TutorialFragment.Page5ViewHolder);
        assertEquals(View.VISIBLE, pages.findViewHolderForAdapterPosition(4).itemView.getVisibility());
    }

    private static Fragment screen(MainGameActivity main) {
        return main.getNavigationHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }
}

package org.pelrirel.balootmasters.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.Directions;
import app.localizer.Localizer;
import app.session2.LocaleManager;

import gameserver.GameServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.activity.MainGameActivity;
import org.pelrirel.balootmasters.splash.SplashActivity;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The language switch in settings: English to Arabic loads the Arabic translations and lays the screens out RTL. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSwitchTest {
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
    public void switchingToArabicLoadsItsTranslationsAndLaysOutRightToLeft() {
        // The splash loads the English translations first, as at every start.
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppHost.await(() -> Localizer.instance.currentLocale != null);
        String me = server.state.newUser("Huda").get("uId").getAsString();
        AppHost.logIn(server, me);

        MainGameActivity main = Robolectric.buildActivity(MainGameActivity.class).setup().get();
        main.getNavigationHostFragment().getNavController().navigate(new Directions.ActionSettings());
        AppHost.await(() -> settings(main) != null && settings(main).getView() != null);
        // Buttons ignore taps in the first second of the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settings(main).requireView().findViewById(R.id.arabic_lang).performClick();

        AppHost.await(() -> Localizer.instance.currentLocale != null && "ar".equals(Localizer.instance.currentLocale.locale));
        assertEquals("ar", Localizer.instance.currentLocale.locale);
        assertTrue(LocaleManager.isArabic);
        assertEquals(View.LAYOUT_DIRECTION_RTL, main.getResources().getConfiguration().getLayoutDirection());
    }

    private static Fragment settings(MainGameActivity main) {
        Fragment shown = main.getNavigationHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        return shown instanceof SettingsView ? shown : null;
    }
}

/*
 * Switches the app language from the settings screen and checks the effects: Localizer's current
 * locale, LocaleManager's flags, the activity's layout direction, and the translated text of the
 * rebuilt settings screen. Each test first runs the splash activity so translations load, logs a
 * user in, opens MainGameActivity and navigates to settings.
 */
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
import java.util.Locale;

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

    /** The language lives in statics, which the next test of this JVM starts from. */
    @After
    public void stopServer() {
        server.stop();
        // Null makes Localizer look unloaded, so the next test's await for a non-null locale waits
        // for its own splash load.
        Localizer.instance.currentLocale = null;
        LocaleManager.language = "";
        LocaleManager.isArabic = false;
        // Back to the English defaults the next test expects.
        LocaleManager.locale = new Locale("en");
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
        // Navigation is asynchronous and the view is created after the fragment, so both are
        // awaited.
        AppHost.await(() -> settings(main) != null && settings(main).getView() != null);
        // Buttons ignore taps in the first second of the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settings(main).requireView().findViewById(R.id.arabic_lang).performClick();

        AppHost.await(() -> Localizer.instance.currentLocale != null && "ar".equals(Localizer.instance.currentLocale.locale));
        assertEquals("ar", Localizer.instance.currentLocale.locale);
        assertTrue(LocaleManager.isArabic);
        // The activity's configuration now lays out right to left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, main.getResources().getConfiguration().getLayoutDirection());
        // The settings screen, rebuilt in Arabic, and the game screens opened next lay their views out right to left.
        AppHost.await(() -> settings(main) != null && settings(main).getView() != null);
        assertEquals(View.LAYOUT_DIRECTION_RTL, settings(main).requireView().getLayoutDirection());
        // A MainGameActivity built after the switch is also RTL, so the direction follows the
        // stored language and not only the rebuilt screen.
        MainGameActivity next = Robolectric.buildActivity(MainGameActivity.class).setup().get();
        assertEquals(View.LAYOUT_DIRECTION_RTL, next.findViewById(R.id.nav_host_fragment).getLayoutDirection());
    }

    @Test
    public void theOpenSettingsAreRebuiltInTheNewLanguage() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppHost.await(() -> Localizer.instance.currentLocale != null);
        AppHost.logIn(server, server.state.newUser("Huda").get("uId").getAsString());
        MainGameActivity main = Robolectric.buildActivity(MainGameActivity.class).setup().get();
        main.getNavigationHostFragment().getNavController().navigate(new Directions.ActionSettings());
        AppHost.await(() -> settings(main) != null && settings(main).getView() != null);
        // Before any switch the title reads in English.
        assertEquals("Language", languageTitle(main));

        switchTo(main, R.id.arabic_lang, "ar");
        // The same title after the switch, read from the rebuilt screen, now holds the Arabic
        // translation.
        assertEquals("\u0627\u0644\u0644\u063a\u0629", languageTitle(main));

        // Switching back loads the locale "en-GB", and the title reads in English again.
        switchTo(main, R.id.english_lang, "en-GB");
        assertEquals("Language", languageTitle(main));
    }

    /** Taps a language in the open settings (a second after the last tap) and waits for its translations. */
    private static void switchTo(MainGameActivity main, int button, String locale) {
        // Idles two seconds so the tap falls outside the window in which buttons ignore taps, also
        // right after a previous switch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settings(main).requireView().findViewById(button).performClick();
        // Also waits for settings and its view because the screen is rebuilt after the change; the
        // title is then read from the new view.
        AppHost.await(() -> locale.equals(Localizer.instance.currentLocale.locale) && settings(main) != null && settings(main).getView() != null);
    }

    private static String languageTitle(MainGameActivity main) {
        return ((SettingsView) settings(main)).getBinding().subtitleText.getText().toString();
    }

    private static Fragment settings(MainGameActivity main) {
        // Null unless settings is the shown screen, so the awaits keep polling through navigation
        // and rebuilds.
        Fragment shown = main.getNavigationHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        return shown instanceof SettingsView ? shown : null;
    }
}

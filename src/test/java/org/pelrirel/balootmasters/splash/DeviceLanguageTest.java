package org.pelrirel.balootmasters.splash;

import static org.junit.Assert.assertEquals;

import app.localizer.Localizer;

import gameserver.GameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Until the player chooses a language, the app reads in the device's, also after the device's has changed. */
@RunWith(RobolectricTestRunner.class)
public class DeviceLanguageTest {
    @Test
    public void theSplashLoadsTheTextsOfADeviceSwitchedToArabic() throws Exception {
        GameServer server = AppHost.install();
        // The device is switched to Arabic while the app's process lives.
        RuntimeEnvironment.setQualifiers("ar");
        Robolectric.buildActivity(SplashActivity.class).setup();

        AppHost.await(() -> Localizer.instance.currentLocale != null);

        assertEquals("ar", Localizer.instance.currentLocale.locale);
        server.stop();
    }
}

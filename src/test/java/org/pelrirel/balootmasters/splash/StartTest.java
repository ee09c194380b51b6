/*
 * Robolectric tests that start the splash screen against a local game server and wait for its
 * network work to finish. Each test starts the server, points the app at it and clears
 * Config.serverUrl, so only the splash setting it can make it equal the server's base URL. Setup
 * also gives the package a signature, and teardown stops the server. The await helper runs the
 * main looper until a condition holds, and the tests then check the next started activity, the
 * config URL and the localizer's locale.
 */
package org.pelrirel.balootmasters.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;

import app.localizer.Localizer;

import gameserver.GameServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.base.activity.LoginActivity;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: application, then the splash, which applies the config, loads the locale and opens the login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private GameServer server;

    @Before
    public void startServer() throws Exception {
        server = GameServer.start();
        server.pointApp();
        // Cleared so that a value left by an earlier test cannot satisfy the await condition
        // before the splash has applied the config.
        Config.serverUrl = null;
        // An installed app has its signing certificate, which the splash logs.
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        info.signatures = new Signature[] {new Signature("00")};
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void splashAppliesConfigAndLocaleThenOpensLogin() {
        Robolectric.buildActivity(SplashActivity.class).setup();

        // Waits for both the started activity and the config URL, since the assertions below check
        // each of them.
        Intent next = await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                && server.baseUrl().equals(Config.serverUrl));

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.baseUrl(), Config.serverUrl);
        assertNotNull(Localizer.instance.currentLocale);
    }

    @Test
    public void configFallsBackToTheSecondAddressWhenTheFirstFails() {
        // The config address is pointed at a path other than the real config, so the splash must
        // use its second address; the test passes only if serverUrl still ends up as the server's
        // base URL.
        System.setProperty("blt.configUrl", server.baseUrl() + "/no-such-config");
        Robolectric.buildActivity(SplashActivity.class).setup();

        await(() -> server.baseUrl().equals(Config.serverUrl));

        assertEquals(server.baseUrl(), Config.serverUrl);
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads), for 20 s at most. */
    private static Intent await(BooleanSupplier condition) {
        // The deadline is wall-clock time, so a condition that never holds ends the loop after
        // about 20 s without failing here; the caller's assertions report the failure.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // idle() runs the tasks already posted to the main looper, where network callbacks
            // land; the 20 ms sleep gives the network threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of dropping it; the loop still runs until
                // the condition holds or the deadline passes.
                Thread.currentThread().interrupt();
            }
        }
        // One last idle, so work posted just as the condition became true, or just before the
        // deadline, runs before returning.
        shadowOf(Looper.getMainLooper()).idle();
        // peek does not consume the started activity, so callers may read it again; it is null
        // when no activity was started, as may be the case in the fallback test.
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }
}

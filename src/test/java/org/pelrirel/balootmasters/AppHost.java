package org.pelrirel.balootmasters;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.provider.Settings;

import com.facebook.internal.FacebookInitProvider;

import app.network.api.ApiResult;
import app.session2.UserSession;

import gameserver.GameServer;

import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlinx.coroutines.GlobalScope;

import org.pelrirel.balootmasters.login.mainlogin.model.LoginRequest;
import org.pelrirel.balootmasters.login.mainlogin.model.LoginResponse;
import org.pelrirel.balootmasters.service.LoginService;
import org.pelrirel.balootmasters.service.comunication.NetworkManager;
import org.pelrirel.balootmasters.sound.SoundService;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The host's part that Android does for an installed app and Robolectric leaves to the caller. */
public final class AppHost {
    private AppHost() {
    }

    /** Starts the server stand-in, points the app at it and installs the app as Android would. */
    public static GameServer install() throws Exception {
        GameServer server = GameServer.start();
        server.pointApp();
        Application app = RuntimeEnvironment.getApplication();
        // An installed app carries its signing certificate, which the splash reads.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[] {new Signature("00")};
        // Android grants the normal permissions the manifest asks for at install (Facebook's dialogs check INTERNET).
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        // Android creates the music service when an activity binds to it and hands over its binder.
        SoundService sound = Robolectric.buildService(SoundService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SoundService.class),
                sound.onBind(new Intent(app, SoundService.class)));
        // Android starts the content providers an app declares (Facebook's SDK initialises in its own) and gives every
        // device an ANDROID_ID.
        Robolectric.setupContentProvider(FacebookInitProvider.class);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        return server;
    }

    /** Logs a user of the server in as the login screen does for a known device, and makes them the session's user. */
    public static void logIn(GameServer server, String userId) {
        String device = "device-" + userId;
        server.state.devicePasswords.put(device, userId);
        LoginResponse[] login = new LoginResponse[1];
        NetworkManager.INSTANCE.callWithCompletion(GlobalScope.INSTANCE, LoginService.class,
                service -> service.login(new LoginRequest(device, null, device, "en", null)),
                result -> {
                    login[0] = ((ApiResult.Success<LoginResponse>) result).response;
                    return Unit.INSTANCE;
                });
        await(() -> login[0] != null);
        UserSession.INSTANCE.setCurrentUser(login[0].getUser());
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads), for 20 s at most. */
    public static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }
}

/*
 * Walks the phone login flow against a local GameServer, with Firebase Auth answering through a
 * registered test phone number instead of sending an SMS. Each step is the primary child of the
 * navigation host, read through step(), and every tap goes through tap(), which advances the main
 * looper two seconds first. The test enters +966 500000001, sends a wrong code and then the right
 * one, names the new player, and ends when MainGameActivity is started and the server holds one
 * partner link.
 */
package org.pelrirel.balootmasters.login.phoneauth;

import static org.junit.Assert.assertEquals;
import static org.pelrirel.balootmasters.AppHost.await;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.dialog.MessageDialog;

import com.google.firebase.auth.FirebaseAuth;

import gameserver.GameServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.activity.LoginActivity;
import org.pelrirel.balootmasters.base.activity.MainGameActivity;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The phone way in: number, SMS code (Firebase's stand-in), then a name for the new player, up to the game. */
@RunWith(RobolectricTestRunner.class)
public class PhoneAuthTest {
    private GameServer server;
    private LoginActivity activity;

    @Before
    public void openLoginScreen() throws Exception {
        server = AppHost.install();
        Config.serverUrl = server.baseUrl();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void phoneLoginRegistersAndOpensTheGame() {
        // Registers the number with a fixed code: verification passes with 123456 and fails with
        // anything else, and no SMS is sent.
        FirebaseAuth.getInstance().getFirebaseAuthSettings().addTestPhoneNumber("+966500000001", "123456");
        tap(R.id.btn_phone_login);

        // Step one fills the country code only after it appears, so the wait covers both the step
        // and the filled field.
        await(() -> step() instanceof PhoneAuthStep1 && ((PhoneAuthStep1) step()).binding.phoneCodeInput.length() > 0);
        PhoneAuthStep1 step1 = (PhoneAuthStep1) step();
        // 966 is prefilled, so only the national part is typed next.
        assertEquals("966", step1.binding.phoneCodeInput.getText().toString());
        step1.binding.phoneNumberInput.setText("500000001");
        tap(R.id.send_button);

        await(() -> step() instanceof PhoneAuthStep2);
        PhoneAuthStep2 step2 = (PhoneAuthStep2) step();
        // A wrong code keeps the step and shows Firebase's message.
        step2.binding.phoneInput.setText("000000");
        tap(R.id.register_btn);
        // The error arrives as a MessageDialog in step two's child fragment manager, and the step
        // itself stays shown.
        await(() -> !step2.getChildFragmentManager().getFragments().isEmpty());
        assertEquals("The SMS verification code is invalid.", ((MessageDialog) step2.getChildFragmentManager().getFragments().get(0)).message);
        step2.binding.phoneInput.setText("123456");
        tap(R.id.register_btn);

        // A new phone account has no player yet: the third step asks for a name.
        await(() -> step() instanceof PhoneAuthStep3);
        ((PhoneAuthStep3) step()).binding.phoneInput.setText("Nour");
        tap(R.id.submit_button);

        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainGameActivity.class.getName(), next.getComponent().getClassName());
        // One partner link shows that the phone login created exactly one account link on the
        // server.
        assertEquals(1, server.state.partners.size());
    }

    private Fragment step() {
        // The navigation host's primary child is the step on screen; it can be null while
        // navigation is still settling, which the awaits tolerate by polling.
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A tap a while after the last one (the buttons ignore taps within a second). */
    private void tap(int id) {
        // Two seconds of looper time before each tap clears the buttons' one-second guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(id).performClick();
    }
}

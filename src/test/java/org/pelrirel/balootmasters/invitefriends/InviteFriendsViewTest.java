/*
 * Signs in, opens the invite-friends screen and connects a Facebook partner through its view
 * model. It then answers the resulting FacebookActivity request with a result intent built by
 * NativeProtocol. InviteResponse events are collected in order: the first invitation of fb-1 and
 * fb-2 succeeds, and a second invitation of fb-2 alone does not. answer consumes exactly one
 * pending started-for-result request each time it is called.
 */
package org.pelrirel.balootmasters.invitefriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.FacebookActivity;
import com.facebook.internal.NativeProtocol;

import gameserver.GameServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.activity.MainGameActivity;
import org.pelrirel.balootmasters.clubs.ClubsTestHost;
import org.pelrirel.balootmasters.invitefriends.model.InviteFriendsVM;
import org.pelrirel.balootmasters.login.mainlogin.model.InviteResponse;
import org.pelrirel.balootmasters.login.mainlogin.model.LoginType;
import org.pelrirel.balootmasters.login.mainlogin.model.PartnerParams;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.RobolectricTestRunner;

/**
 * Connecting Facebook opens Facebook's game request dialog; the friends it returns are invited once. There is no
 * Facebook here, so the dialog's answer is the plain result Facebook's activity hands back.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendsViewTest {
    private GameServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.install();
        // Points the app's configured server URL at this server's base URL.
        Config.serverUrl = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Answers the game request dialog the screen opened with the given invited ids, as Facebook's activity does. */
    private static void answer(MainGameActivity activity, String... ids) {
        // Takes the next started-for-result request off the queue and checks that it targets
        // Facebook's activity.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(FacebookActivity.class.getName(), request.getComponent().getClassName());
        Bundle result = new Bundle();
        result.putString("request", "request-1");
        // Invited ids go in as indexed keys; for ("fb-1", "fb-2") the bundle gets to[0]=fb-1 and
        // to[1]=fb-2.
        for (int i = 0; i < ids.length; i++) {
            result.putString("to[" + i + "]", ids[i]);
        }
        // Delivers RESULT_OK with the bundle wrapped as a protocol result for that request, with
        // no error bundle.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, NativeProtocol.createProtocolResultIntent(request, result, null));
    }

    @Test
    public void facebookFriendsAreInvitedOnce() {
        ClubsTestHost.signIn(server, "Maya", 1, 0);
        MainGameActivity activity = ClubsTestHost.openApp();
        InviteFriendsView view = (InviteFriendsView) ClubsTestHost.open(activity, R.id.invite_friends_view);
        InviteFriendsVM vm = (InviteFriendsVM) view.getViewController();
        AppHost.await(() -> vm.getModelLiveData().getValue() != null);
        // The model must have loaded before its reach level is read.
        assertEquals(5, vm.getModelLiveData().getValue().getReachLevel());
        List<BaseModel> events = new ArrayList<>();
        // Keeps only InviteResponse data, so the list counts invitation outcomes alone;
        // observeForever needs no lifecycle owner.
        vm.eventLiveData.observeForever(update -> {
            if (update != null && update.data instanceof InviteResponse) events.add(update.data);
        });

        // After the Facebook login the screen connects the account, then opens the game request dialog.
        vm.connectWithPartner(new PartnerParams(LoginType.Facebook, "fb-maya", "fb-token", null));
        // The game request dialog counts as opened once a started-for-result request is pending.
        assertTrue(AppHost.await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null));
        answer(activity, "fb-1", "fb-2");
        AppHost.await(() -> !events.isEmpty());
        assertTrue(events.get(0).hasSuccess());
        // The player sees the result.
        assertTrue(AppHost.await(() -> ClubsTestHost.dialog(view) != null));

        // Opens the request again without reconnecting; fb-2 was already in the first answer, so
        // the second event is expected to fail.
        view.inviteFacebookFriends();
        answer(activity, "fb-2");
        AppHost.await(() -> events.size() == 2);
        assertFalse(events.get(1).hasSuccess());
    }
}

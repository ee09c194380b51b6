/*
 * Checks another player's profile through the general tab's view model against a local game
 * server. The test loads the profile, likes it, blocks it and reloads it. Each step waits for the
 * model LiveData to hold a new object, compared by reference, because each server answer replaces
 * the model. The like is seen in the answered model, with canLike turning false. The block is seen
 * only after loadProfile fetches the profile again, and the like count stays at 1.
 */
package org.pelrirel.balootmasters.profile.tabs.general.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gameserver.GameServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.profile.model.BlockModel;
import org.pelrirel.balootmasters.profile.model.ProfileModel;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.RobolectricTestRunner;

/** Another player's profile: a like counts once, and a block shows on the reloaded profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileGeneralTest {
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
    public void aLikeCountsOnceAndABlockShowsOnTheProfile() {
        // Both users are created directly in server state; only "me" is logged in, so likes and
        // blocks come from Omar.
        String me = server.state.newUser("Omar").get("uId").getAsString();
        String other = server.state.newUser("Lina").get("uId").getAsString();
        AppHost.logIn(server, me);

        ProfileGeneralTabVM profile = new ProfileGeneralTabVM();
        profile.setProfileId(other);
        // setProfileId starts the first load; the model is null until it arrives.
        AppHost.await(() -> profile.getModelLiveData().getValue() != null);
        ProfileModel first = profile.getModelLiveData().getValue();
        assertEquals("Lina", first.getUser().getUsername());
        assertEquals(0, first.getLikes());
        assertTrue(first.getCanLike());

        // The like answers with the liked profile.
        profile.likeProfile();
        // Compares by reference, so any new model object ends the wait even if its values are
        // equal.
        AppHost.await(() -> profile.getModelLiveData().getValue() != first);
        assertEquals(1, profile.getModelLiveData().getValue().getLikes());
        assertFalse(profile.getModelLiveData().getValue().getCanLike());

        // Registered only now, so the list holds events from the block and not from the earlier
        // like.
        List<BaseModel> events = new ArrayList<>();
        profile.eventLiveData.observeForever(update -> {
            if (update != null && update.data != null) events.add(update.data);
        });
        profile.blockProfile();
        AppHost.await(() -> events.stream().anyMatch(BlockModel.class::isInstance));
        // Kept as the reference for the wait below, since blocking alone does not replace the
        // model.
        ProfileModel liked = profile.getModelLiveData().getValue();
        profile.loadProfile();
        AppHost.await(() -> profile.getModelLiveData().getValue() != liked);
        assertTrue(profile.getModelLiveData().getValue().isBlockedByMe());
        // The reloaded profile still counts the single like from before the block.
        assertEquals(1, profile.getModelLiveData().getValue().getLikes());
    }
}

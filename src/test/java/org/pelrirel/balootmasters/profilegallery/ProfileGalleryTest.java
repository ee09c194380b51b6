/*
 * Runs the profile gallery screen inside the app against a local game server, switching the
 * signed-in user between owner and visitor. The open helper navigates to the gallery and waits for
 * its first model. The after helper runs an action and waits until the view model holds a
 * different model object. Each step's result is therefore the gallery reloaded from the server's
 * answer. The tests cover slot counts, likes, a delete confirmed through the dialog, and a
 * repeated like that the server refuses.
 */
package org.pelrirel.balootmasters.profilegallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.gson.JsonObject;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.activity.MainGameActivity;
import org.pelrirel.balootmasters.clubs.ClubsTestHost;
import org.pelrirel.balootmasters.profilegallery.model.GalleryModel;
import org.pelrirel.balootmasters.profilegallery.model.ImageItem;
import org.pelrirel.balootmasters.profilegallery.model.ImageStatus;
import org.pelrirel.balootmasters.profilegallery.model.ProfileGalleryVM;
import org.pelrirel.balootmasters.service.comunication.NetworkManager;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.RobolectricTestRunner;

/**
 * An uploaded photo takes a gallery slot, another player's like counts once, and deleting it frees the slot; a refused
 * like leaves the pictures shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileGalleryTest {
    /**
     * Started before and stopped after each test, so uploads and likes from one test do not carry
     * into the next.
     */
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

    /** Opens the gallery of the user, as the profile's gallery button does, once it has loaded. */
    private static ProfileGallery open(String userId) {
        // Each call opens the app anew, so the gallery reads whichever user is signed in at that
        // moment.
        MainGameActivity activity = ClubsTestHost.openApp();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        ClubsTestHost.nav(activity).navigate(R.id.gallery_view, args);
        // The shown fragment is the gallery because the navigation just went to gallery_view.
        ProfileGallery gallery = (ProfileGallery) ClubsTestHost.shown(activity);
        AppHost.await(() -> vm(gallery).getModelLiveData().getValue() != null);
        return gallery;
    }

    private static ProfileGalleryVM vm(ProfileGallery gallery) {
        // The screen's view controller is its gallery view model; the cast relies on that.
        return (ProfileGalleryVM) gallery.getViewController();
    }

    /** Runs an action of the screen and waits for the gallery it reloads. */
    private static GalleryModel after(ProfileGallery gallery, Runnable action) {
        // The action must lead to a new model object; an action that reloads nothing leaves the
        // wait waiting.
        GalleryModel before = vm(gallery).getModelLiveData().getValue();
        action.run();
        AppHost.await(() -> vm(gallery).getModelLiveData().getValue() != before);
        return vm(gallery).getModelLiveData().getValue();
    }

    @Test
    public void anUploadTakesASlotIsLikedThenDeleted() {
        JsonObject owner = ClubsTestHost.signIn(server, "Nour", 1, 0);
        String ownerId = owner.get("uId").getAsString();
        ProfileGallery own = open(ownerId);
        // An empty gallery of the owner reports 3 free slots; after one upload it reports 2.
        assertEquals(3, vm(own).getModelLiveData().getValue().getAvailableGallerySlots());

        // What the screen does with a picked image; it reloads the gallery on the upload's answer.
        GalleryModel uploaded = after(own, () -> NetworkManager.INSTANCE.uploadImage(
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888), "/gallery/upload", vm(own)));
        assertEquals(2, uploaded.getAvailableGallerySlots());
        ImageItem image = uploaded.getGallery()[0];
        assertEquals(ImageStatus.Processed, image.getStatus());

        // Signs in as a new user, so the same gallery is now seen by a visitor.
        ClubsTestHost.signIn(server, server.state.newUser("Sami"));
        ProfileGallery seen = open(ownerId);
        // A visitor sees 0 free slots whatever the owner has left.
        assertEquals(0, vm(seen).getModelLiveData().getValue().getAvailableGallerySlots());
        GalleryModel liked = after(seen, () -> seen.onLikeClicked(image.getImageId()));
        // The like count and the liked flag both come from the server's reloaded gallery.
        assertEquals(1, liked.getGallery()[0].getLikesCount());
        assertTrue(liked.getGallery()[0].isLiked());

        ClubsTestHost.signIn(server, owner);
        ProfileGallery again = open(ownerId);
        assertEquals(1, vm(again).getModelLiveData().getValue().getGallery()[0].getLikesCount());
        // Deleting asks for confirmation first; the first button of the dialog confirms, and only
        // then does the gallery reload.
        GalleryModel deleted = after(again, () -> {
            again.onDeleteImage(image.getImageId());
            AppHost.await(() -> ClubsTestHost.dialog(again) != null);
            ClubsTestHost.tap(ClubsTestHost.dialog(again).requireView().findViewById(R.id.first_button));
        });
        assertEquals(0, deleted.getGallery().length);
        // With the only image gone the owner is back to 3 free slots.
        assertEquals(3, deleted.getAvailableGallerySlots());
    }

    @Test
    public void aRefusedLikeKeepsTheOwnersPictures() {
        String ownerId = ClubsTestHost.signIn(server, "Nour", 1, 0).get("uId").getAsString();
        ProfileGallery own = open(ownerId);
        int imageId = after(own, () -> NetworkManager.INSTANCE.uploadImage(
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888), "/gallery/upload", vm(own))).getGallery()[0].getImageId();

        ClubsTestHost.signIn(server, server.state.newUser("Sami"));
        ProfileGallery seen = open(ownerId);
        // The first like succeeds; the second, below, is refused.
        after(seen, () -> seen.onLikeClicked(imageId));
        // The server refuses a second like; the grid keeps the picture.
        GalleryModel refused = after(seen, () -> seen.onLikeClicked(imageId));
        // A refused like still yields a gallery with its picture, still marked as liked.
        assertNotNull(refused.getGallery());
        assertEquals(1, refused.getGallery().length);
        assertTrue(refused.getGallery()[0].isLiked());
    }
}

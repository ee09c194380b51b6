/*
 * Works the avatar screen inside the app against a local game server. The tests pick a preset
 * avatar and find a VIP one refused without VIP, upload a picture as the new avatar, and check
 * that the upload tile and the name row open their dialogs. They also check that the tiles load
 * their images from the server's "/images/" path. The setAvatar helper selects a position and taps
 * done, then waits until the view model holds a new model object, as it does after each answer.
 * The selected helper reads whichever option the current model flags as selected.
 */
package org.pelrirel.balootmasters.profileimage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.CurrencyBuyFragment;
import app.session2.ResourceLoader;

import com.facebook.drawee.view.SimpleDraweeView;

import com.google.gson.JsonObject;

import gameserver.GameServer;

import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.activity.MainGameActivity;
import org.pelrirel.balootmasters.clubs.ClubsTestHost;
import org.pelrirel.balootmasters.profileimage.model.AvatarType;
import org.pelrirel.balootmasters.profileimage.model.Option;
import org.pelrirel.balootmasters.profileimage.model.ProfileAvatarModel;
import org.pelrirel.balootmasters.profileimage.model.ProfileImageVM;
import org.pelrirel.balootmasters.service.comunication.NetworkManager;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.RobolectricTestRunner;

/**
 * On the avatar screen a preset is set, a VIP one is kept back without VIP, and an uploaded avatar becomes the one
 * selected; the upload tile asks for a picture, and the tiles show the stand-in's pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileImageViewTest {
    /**
     * Started before and stopped after each test; Config.serverUrl sends the app's requests and
     * image loads to it.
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

    private static Option selected(ProfileImageVM vm) {
        // Returns null when no option is flagged as selected, so a caller that reads from the
        // result then fails on that null.
        return Arrays.stream(vm.getModelLiveData().getValue().getOptions()).filter(Option::getSelected).findFirst().orElse(null);
    }

    /** Picks an avatar on the screen and taps done, as the user does; the screen reloads the avatars after. */
    private static void setAvatar(ProfileImageView view, ProfileImageVM vm, int position) {
        ProfileAvatarModel before = vm.getModelLiveData().getValue();
        // Only the adapter's selection changes here; nothing is sent until done is tapped.
        view.getAvatarAdapter().setSelectedPosition(position);
        ClubsTestHost.tap(view.requireView().findViewById(R.id.done_btn));
        AppHost.await(() -> vm.getModelLiveData().getValue() != before);
    }

    @Test
    public void aPresetIsSetAVipOneRefusedAnUploadSelected() {
        JsonObject user = ClubsTestHost.signIn(server, "Rami", 1, 0);
        MainGameActivity activity = ClubsTestHost.openApp();
        ProfileImageView view = (ProfileImageView) ClubsTestHost.open(activity, R.id.profile_image_view);
        ProfileImageVM vm = (ProfileImageVM) view.getViewController();
        AppHost.await(() -> vm.getModelLiveData().getValue() != null);
        // The loaded screen offers four options; the third needs VIP and the last is the upload
        // tile.
        assertEquals(4, vm.getModelLiveData().getValue().getOptions().length);
        assertTrue(vm.getModelLiveData().getValue().getOptions()[2].isVipRequired());
        assertEquals(AvatarType.UploadAvatar, vm.getModelLiveData().getValue().getOptions()[3].getType());

        // Position 1 is the preset whose option name is "avatar_2".
        setAvatar(view, vm, 1);
        assertEquals("avatar_2", selected(vm).getOption());
        // Without VIP the screen keeps a VIP avatar from being sent.
        view.getAvatarAdapter().setSelectedPosition(2);
        ClubsTestHost.tap(view.requireView().findViewById(R.id.done_btn));
        assertEquals("avatar_2", user.getAsJsonObject("avt").get("avatar").getAsString());

        // What the screen does with a picked image; it reloads the avatars on the upload's answer.
        ProfileAvatarModel before = vm.getModelLiveData().getValue();
        // Uploading with the view model as the callback reloads the avatars on the answer. The
        // uploaded picture then becomes the selected option, typed as an Avatar and not from
        // Facebook.
        NetworkManager.INSTANCE.uploadImage(Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888), "/user/uploadAvatar", vm);
        AppHost.await(() -> vm.getModelLiveData().getValue() != before);
        assertEquals(AvatarType.Avatar, selected(vm).getType());
        assertFalse(selected(vm).getAvt().isFacebookAvatar());
        Option[] options = vm.getModelLiveData().getValue().getOptions();
        // The upload tile stays last in the options after an upload.
        assertEquals(AvatarType.UploadAvatar, options[options.length - 1].getType());
    }

    /** A finger on the name row's label reaches the row, which asks for the name change's price the player lacks. */
    @Test
    public void aFingerOnTheNameRowAsksForTheNameChangesPrice() {
        ClubsTestHost.signIn(server, "Rami", 1, 0);
        MainGameActivity activity = ClubsTestHost.openApp();
        ProfileImageView view = (ProfileImageView) ClubsTestHost.open(activity, R.id.profile_image_view);
        AppHost.await(() -> ((ProfileImageVM) view.getViewController()).getModelLiveData().getValue() != null);
        View label = view.requireView().findViewById(R.id.change_name_title);
        // Runs the main looper's work due within the next 2 seconds before the touch, so delayed
        // tasks already scheduled by the screen have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ClubsTestHost.touch(label);
        // The dialog is expected to be the currency purchase one, since the signed-in player
        // cannot pay for the name change.
        assertTrue(AppHost.await(() -> ClubsTestHost.dialog(view) instanceof CurrencyBuyFragment));
    }

    @Test
    public void theUploadTileAsksForAPicture() {
        ClubsTestHost.signIn(server, "Rami", 1, 0);
        ProfileImageView view = (ProfileImageView) ClubsTestHost.open(ClubsTestHost.openApp(), R.id.profile_image_view);
        ProfileImageVM vm = (ProfileImageVM) view.getViewController();
        AppHost.await(() -> vm.getModelLiveData().getValue() != null);
        RecyclerView list = view.requireView().findViewById(R.id.recycler);
        // The grid lays out only visible rows, so the tile at position 3 is scrolled in before its
        // holder is looked up.
        list.scrollToPosition(3);
        AppHost.await(() -> list.findViewHolderForAdapterPosition(3) != null);
        ClubsTestHost.tap(list.findViewHolderForAdapterPosition(3).itemView);
        assertTrue(AppHost.await(() -> ClubsTestHost.dialog(view) != null));
    }

    @Test
    public void avatarsShowTheStandInsPictures() throws Exception {
        ClubsTestHost.signIn(server, "Rami", 1, 0);
        ProfileImageView view = (ProfileImageView) ClubsTestHost.open(ClubsTestHost.openApp(), R.id.profile_image_view);
        ProfileImageVM vm = (ProfileImageVM) view.getViewController();
        // Also waits for ResourceLoader.cardBackName to be set, so that resource loading has run
        // before the tiles are read.
        AppHost.await(() -> vm.getModelLiveData().getValue() != null && ResourceLoader.cardBackName != null);
        Bitmap picture = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        ProfileAvatarModel before = vm.getModelLiveData().getValue();
        NetworkManager.INSTANCE.uploadImage(picture, "/user/uploadAvatar", vm);
        AppHost.await(() -> vm.getModelLiveData().getValue() != before);

        // The uploaded avatar's tile loads the upload from the stand-in; a preset's loads a plain picture.
        RecyclerView list = view.requireView().findViewById(R.id.recycler);
        // The upload's URL joins the server address, "/images/" and the upload option's name;
        // option 3 is the upload after the reload.
        String upload = server.baseUrl() + "/images/" + vm.getModelLiveData().getValue().getOptions()[3].getOption();
        assertTrue(tile(list, 3).getController().toString().contains(upload));
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        // Compressing the same bitmap as JPEG at quality 80 gives exactly the bytes the server
        // returns, so the upload sends that encoding.
        picture.compress(Bitmap.CompressFormat.JPEG, 80, sent);
        assertArrayEquals(sent.toByteArray(), get(upload));
        String preset = server.baseUrl() + "/images/avatar_1";
        assertTrue(tile(list, 0).getController().toString().contains(preset));
        // Bytes 1 to 3 of a PNG file spell "PNG" under the PNG signature, so the preset is served
        // as a PNG image.
        assertEquals("PNG", new String(get(preset), 1, 3, StandardCharsets.US_ASCII));
    }

    /** The tile at position, scrolled into the grid as a player would. */
    private static SimpleDraweeView tile(RecyclerView list, int position) {
        // Scrolls first, because a holder exists only for laid-out rows; the image view is the
        // tile's avatar view.
        list.scrollToPosition(position);
        AppHost.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.avatar);
    }

    private static byte[] get(String url) throws Exception {
        // Reads the whole response body from the URL; the stream is closed when the try block
        // ends.
        try (java.io.InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}

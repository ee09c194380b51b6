/*
 * Sets up a club on a GameServer and makes two server calls so the leader has fame points. It then
 * opens the club avatar screen and feeds it a picked image as if the system picker had answered.
 * The screen's view model is checked before and after. Before, it has 100 points and the upload
 * option at index 3. After, it has five options, that option is selected and the points are 0, so
 * the upload cost all 100.
 */
package app.club.avatar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import gameserver.GameServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import kotlin.Unit;
import kotlinx.coroutines.GlobalScope;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.activity.MainGameActivity;
import org.pelrirel.balootmasters.club.model.Description;
import org.pelrirel.balootmasters.club.tabs.trophies.model.ClaimClubRequest;
import org.pelrirel.balootmasters.clubavatar.tabs.avatar.model.AvatarViewModel;
import org.pelrirel.balootmasters.clubs.ClubsTestHost;
import org.pelrirel.balootmasters.profile.service.ProfileService;
import org.pelrirel.balootmasters.profileimage.model.AvatarType;
import org.pelrirel.balootmasters.service.comunication.NetworkManager;
import org.pelrirel.balootmasters.util.Config;
import org.robolectric.RobolectricTestRunner;

/** The leader picks an image for the club's avatar: it is uploaded for the avatar price and becomes the club's avatar. */
@RunWith(RobolectricTestRunner.class)
public class ClubAvatarUploadTest {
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
    public void aPickedImageBecomesTheClubsAvatarForItsPrice() {
        ClubsTestHost.createClub(server, "Leader", "Painters", 1);
        // The description trophy's 100 fame points pay for the upload.
        Object[] answers = new Object[2];
        NetworkManager.INSTANCE.callWithCompletion(GlobalScope.INSTANCE, ProfileService.class,
                service -> service.setClubDescription(new Description("We paint")), set -> {
                    answers[0] = set;
                    return Unit.INSTANCE;
                });
        // The claim is sent only after this answer, so the two requests reach the server in order.
        assertTrue(AppHost.await(() -> answers[0] != null));
        NetworkManager.INSTANCE.callWithCompletion(GlobalScope.INSTANCE, ProfileService.class,
                service -> service.claimClubReward(new ClaimClubRequest(2)), claim -> {
                    answers[1] = claim;
                    return Unit.INSTANCE;
                });
        assertTrue(AppHost.await(() -> answers[1] != null));

        MainGameActivity activity = ClubsTestHost.openApp();
        ClubAvatarFragment screen = ClubsTestHost.child(ClubsTestHost.open(activity, R.id.club_avatar_view), ClubAvatarFragment.class);
        AvatarViewModel vm = (AvatarViewModel) screen.getViewController();
        // The screen loads its model asynchronously, so fame points can only be read once it is
        // set.
        assertTrue(AppHost.await(() -> vm.getModel() != null));
        assertEquals(100, vm.getModel().getFamePoints());
        assertEquals(AvatarType.UploadAvatar, vm.getModel().getOptions()[3].getType());

        // The picker's answer: an image the user chose.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 40 by 30 PNG, so the bytes the screen reads can be decoded as an image.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://org.pelrirel.picker/images/1");
        // Robolectric's content resolver serves these bytes for the picked URI, which is where the
        // fragment reads the image from.
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        // Delivers the picker's result straight to the fragment with request code 147, RESULT_OK
        // and the URI as the intent's data.
        screen.onActivityResult(147, Activity.RESULT_OK, new Intent().setData(picked));

        // The option list growing to five marks the finished upload; only then are the selection
        // and the spent points checked.
        assertTrue(AppHost.await(() -> vm.getModel().getOptions().length == 5));
        assertTrue(vm.getModel().getOptions()[3].getSelected());
        assertEquals(0, vm.getModel().getFamePoints());
    }
}

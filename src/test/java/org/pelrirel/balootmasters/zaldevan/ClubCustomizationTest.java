/*
 * Robolectric tests of club customisation against a local game server. The first test creates a
 * club and picks the second preset avatar, then checks that the choice holds when the screen is
 * reopened. It then opens the phrases tab as leader, where a pack costing more fame points than
 * the club has is refused and the free pack is bought, with its phrases stored in
 * PreferencesStore. The second test opens the frames from the club's Customization button and
 * touches a price to get a dialog. It then opens the avatar screen on its Frame tab. Rows are
 * bound by hand through each adapter when the test needs a row that may not be laid out.
 */
package org.pelrirel.balootmasters.zaldevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.club.avatar.AvatarSelectorAdapter;
import app.Directions;
import app.club.avatar.ClubAvatarFragment;
import app.club.customization.ClubFrameCustomizationFragment;
import app.club.customization.ui.ClubPhrasesAdapter;
import app.club.customization.ui.ZaldeVanFragment;
import app.session2.PreferencesStore;
import app.zaldevan.frames.FramesCustomizationFragment;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.activity.MainGameActivity;
import org.pelrirel.balootmasters.club.ClubTabHost;
import org.pelrirel.balootmasters.club.tabs.general.ClubGeneralTabView;
import org.pelrirel.balootmasters.clubavatar.tabs.avatar.model.AvatarViewModel;
import org.pelrirel.balootmasters.clubs.ClubsTestHost;
import org.pelrirel.balootmasters.editphrases.model.PhraseModel;
import org.pelrirel.balootmasters.util.Config;
import org.pelrirel.balootmasters.zaldevan.model.CustomizationType;
import org.pelrirel.balootmasters.zaldevan.model.ZaldeVanVM;
import org.robolectric.RobolectricTestRunner;

/**
 * The club's customisation: the leader picks a preset avatar; a phrase pack the fame points do not cover is refused, a
 * bought pack's phrases are kept. The Customization button and the avatar screen's Frame tab show the frames, whose
 * price takes a finger.
 */
@RunWith(RobolectricTestRunner.class)
public class ClubCustomizationTest {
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
    public void theLeaderPicksAnAvatarAndBuysTheFreePhrasePackButNotOneAboveTheFamePoints() {
        ClubsTestHost.createClub(server, "Leader", "Poets", 1);
        MainGameActivity activity = ClubsTestHost.openApp();
        ClubAvatarFragment avatars = ClubsTestHost.child(ClubsTestHost.open(activity, R.id.club_avatar_view), ClubAvatarFragment.class);
        AvatarSelectorAdapter avatarAdapter = (AvatarSelectorAdapter) avatars.getBinding().avatarList.getAdapter();
        // The avatar list is expected to hold four presets once loaded.
        assertTrue(AppHost.await(() -> avatarAdapter.getItemCount() == 4));
        // Position 1 is created and bound by hand, so the tap below does not depend on what is
        // laid out.
        RecyclerView.ViewHolder second = avatarAdapter.createViewHolder(avatars.getBinding().avatarList, avatarAdapter.getItemViewType(1));
        avatarAdapter.bindViewHolder(second, 1);
        ClubsTestHost.tap(second.itemView);
        // The avatar is set and the screen closes; opened again, the second preset is the club's.
        assertTrue(AppHost.await(() -> ClubsTestHost.nav(activity).getCurrentDestination().getId() != R.id.club_avatar_view));
        ClubAvatarFragment again = ClubsTestHost.child(ClubsTestHost.open(activity, R.id.club_avatar_view), ClubAvatarFragment.class);
        AvatarViewModel avatarVm = (AvatarViewModel) again.getViewController();
        // After reopening, the option at index 1 is the selected one, so the choice was saved on
        // the server.
        assertTrue(AppHost.await(() -> avatarVm.getModel() != null && avatarVm.getModel().getOptions()[1].getSelected()));

        Bundle args = new Bundle();
        // startTab 3 opens the phrases tab, and isLeader true lets the leader buy packs.
        args.putInt("startTab", 3);
        args.putBoolean("isLeader", true);
        ClubsTestHost.nav(activity).navigate(R.id.club_customization_view, args);
        ZaldeVanTabHost host = (ZaldeVanTabHost) ClubsTestHost.shown(activity);
        ZaldeVanFragment phrases = ClubsTestHost.child(host, ZaldeVanFragment.class);
        RecyclerView list = phrases.getBinding().customizationList;
        ClubPhrasesAdapter adapter = (ClubPhrasesAdapter) list.getAdapter();
        // Waits for showPrice as well as the four packs, because the price buttons are tapped
        // next.
        assertTrue(AppHost.await(() -> adapter.getItemCount() == 4 && adapter.showPrice));

        // Pack 2 costs 100 fame points; the new club has none.
        ClubsTestHost.tap(priceButton(list, adapter, 1));
        assertTrue(AppHost.await(() -> ClubsTestHost.dialog(phrases) != null));
        assertFalse(adapter.items.get(1).isPurchased());

        // Position 0 is the free pack; buying it marks it purchased and sets phrasesBought on the
        // view model.
        ClubsTestHost.tap(priceButton(list, adapter, 0));
        assertTrue(AppHost.await(() -> adapter.items.get(0).isPurchased()));
        assertTrue(((ZaldeVanVM) phrases.getViewController()).phrasesBought);
        java.util.List<PhraseModel> stored = PreferencesStore.INSTANCE.getPhrases();
        // The bought pack's five phrases, ids 1 to 5 of type PHRASES, are kept in
        // PreferencesStore.
        assertEquals(5, stored.stream().filter(phrase -> phrase.getType() == CustomizationType.PHRASES && phrase.getId() >= 1 && phrase.getId() <= 5).count());
    }

    @Test
    public void theCustomizationButtonAndTheFrameTabShowTheFrames() {
        int clubId = ClubsTestHost.createClub(server, "Leader", "Framers", 1).get("cId").getAsInt();
        MainGameActivity activity = ClubsTestHost.openApp();
        ClubTabHost club = (ClubTabHost) ClubsTestHost.open(activity, Directions.clubView(clubId));
        ClubGeneralTabView general = ClubsTestHost.child(club, ClubGeneralTabView.class);
        AppHost.await(() -> general.getViewController().getModel() != null);
        // The Customization button navigates to the customisation view, whose frames fragment is
        // read next.
        ClubsTestHost.tap(general.requireView().findViewById(R.id.customization_btn));
        assertTrue(AppHost.await(() -> ClubsTestHost.nav(activity).getCurrentDestination().getId() == R.id.club_customization_view));
        FramesCustomizationFragment frames = ClubsTestHost.child(ClubsTestHost.shown(activity), FramesCustomizationFragment.class);
        RecyclerView list = frames.getBinding().customizationList;
        assertTrue(AppHost.await(() -> list.findViewHolderForAdapterPosition(1) != null));
        // A finger on a frame's price buys it: frame 2 costs more fame points than the new club has.
        ClubsTestHost.touch(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.price));
        assertTrue(AppHost.await(() -> ClubsTestHost.dialog(frames) != null));

        Bundle args = new Bundle();
        // startTab 1 opens the avatar screen on its Frame tab.
        args.putInt("startTab", 1);
        ClubsTestHost.nav(activity).navigate(R.id.club_avatar_view, args);
        ClubFrameCustomizationFragment frameTab = ClubsTestHost.child(ClubsTestHost.shown(activity), ClubFrameCustomizationFragment.class);
        RecyclerView frameList = frameTab.getBinding().recyclerView;
        assertTrue(AppHost.await(() -> frameList.findViewHolderForAdapterPosition(1) != null));
    }

    /** A pack's buy button as the list binds it. */
    private static android.view.View priceButton(RecyclerView list, ClubPhrasesAdapter adapter, int position) {
        // Makes a new view-type-0 holder on each call and binds it to the position, then returns
        // its price layout as the buy button.
        ClubPhrasesAdapter.PhraseViewHolder row = (ClubPhrasesAdapter.PhraseViewHolder) adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, position);
        return row.getBinding().priceLayout;
    }
}

/*
 * Hosts four club tabs (general, members, trophies, duel) on top of TabHostFragment, backed by
 * ClubInfoViewModel. onCreateView takes the start tab and the club id from the fragment arguments,
 * publishes the id through the static ClubInfoViewModel.cachedClubId, and records whether it is
 * the user's own club. setupViews later reads that flag to decide on the duel tab button.
 * createTabFragment and getTabInfo must stay index-aligned with each other and with getTabCount.
 */
package org.pelrirel.balootmasters.club;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import app.Directions;
import app.club.host.ClubTabHostArgs;
import app.club.info.ClubInfoViewModel;
import app.club.duel.ClubDuelFragment;
import club.veltalin.view.ClubTrophiesFragment;
import app.ui.binding.TabHostBinding;
import app.leaderboards.ViewUtilsKt;
import app.session2.UserSession;
import app.ui.tab.TabHostFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.club.tabs.general.ClubGeneralTabView;
import org.pelrirel.balootmasters.club.tabs.members.ClubMembersTabView;
import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class ClubTabHost extends TabHostFragment<BaseModel, ClubInfoViewModel> {

    public boolean isOwnClub;

    /**
     * Index 3, and any index outside 0 to 2, falls through to the duel fragment.
     */
    @Override
    public Fragment createTabFragment(int i) {
        switch (i) {
            case 0:
                return new ClubGeneralTabView();
            case 1:
                return new ClubMembersTabView();
            case 2:
                return new ClubTrophiesFragment();
            default:
                return new ClubDuelFragment();
        }
    }

    /**
     * Returns the button id and localized label for each tab; setupViews looks up R.id.duel_tab,
     * so the id given for the duel tab here must match the button it hides.
     */
    @Override
    public Pair<Integer, String> getTabInfo(int i) {
        switch (i) {
            case 0:
                return new Pair<>(R.id.general_tab, Directions.localize(this, "settings_general"));
            case 1:
                return new Pair<>(R.id.members_tab, Directions.localize(this, "tab_members"));
            case 2:
                return new Pair<>(R.id.trophies_tab, Directions.localize(this, "tab_profile_trophies"));
            default:
                return new Pair<>(R.id.duel_tab, Directions.localize(this, "tab_duel"));
        }
    }

    @Override
    public String getTitle() {
        return Directions.localize(this, "vc_title_club");
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup type,
                             Bundle inState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Tab 0 is the fallback; startTab from the arguments overrides it only when that key is
        // present.
        defaultTab = 0;
        Bundle args = getArguments();
        if (args != null && args.containsKey("startTab")) {
            defaultTab = ClubTabHostArgs.fromBundle(args).getStartTab();
        }

        // The user's own club is the default, but any non-null arguments bundle replaces it with
        // the club id it carries.
        Integer clubId = UserSession.clubId;
        if (args != null) {
            clubId = ClubTabHostArgs.fromBundle(args).getClubId();
        }

        // The cached id and isOwnClub are assigned before delegating to super.onCreateView, so
        // both are already set when it runs.
        ClubInfoViewModel.cachedClubId = clubId;
        // areEqual compares the boxed ids by value and is null-safe, so a null session club id
        // does not throw here.
        isOwnClub = Intrinsics.areEqual(UserSession.clubId, clubId);

        return super.onCreateView(inflater, type, inState);
    }

    @Override
    public void setupViews() {
        super.setupViews();
        if (isOwnClub) {
            return;
        }
        // The duel tab is only shown for the user's own club
        TabHostBinding binding = this.binding;
        FrameLayout containerView = binding == null ? null : binding.container;
        if (containerView != null) {
            AppCompatButton child = (AppCompatButton) containerView.findViewById(R.id.duel_tab);
            if (child != null) {
                ViewUtilsKt.setGone(child);
            }
        }
    }

    @Override
    public void renderModel(BaseModel baseModel) {
        Intrinsics.checkNotNullParameter(baseModel, "modelData");
    }

    @Override
    public Class<ClubInfoViewModel> getModelClazz() {
        return ClubInfoViewModel.class;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.club_tabs;
    }

    @Override
    public int getTabCount() {
        return 4;
    }
}

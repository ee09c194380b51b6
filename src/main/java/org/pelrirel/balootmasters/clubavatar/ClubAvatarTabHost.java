/*
 * A two-tab screen that switches between an avatar page and a frame customization page, built on
 * TabHostFragment, which asks it for the tab count, the tab id and localized label per index, and
 * the fragment for each tab. The screen title follows the selected tab. onCreateView sets it from
 * the start tab named in the navigation arguments. updateTabButtons and onResume set it again from
 * the view controller's selected tab.
 */
package org.pelrirel.balootmasters.clubavatar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.Directions;
import o.a.a.clubavatar.ClubAvatarTabHostArgs;
import app.club.avatar.ClubAvatarFragment;
import app.club.customization.ClubFrameCustomizationFragment;
import o.a.a.clubavatar.viewmodel.ClubAvatarViewModel;
import app.ui.tab.TabHostFragment;
import app.util.helpers.AppUtils;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.jetbrains.annotations.NotNull;

public final class ClubAvatarTabHost extends TabHostFragment<BaseModel, ClubAvatarViewModel> {

    /**
     * Last title set by updateTitle and returned by getTitle; empty until onCreateView first sets
     * it.
     */
    public String title = "";


    @NotNull
    @Override
    public Class<ClubAvatarViewModel> getModelClazz() {
        return ClubAvatarViewModel.class;
    }

    @Override
    public int getTabCount() {
        return 2;
    }

    @NotNull
    @Override
    public Pair<Integer, String> getTabInfo(int index) {
        // Any index other than 0 maps to the frame tab, matching createTabFragment.
        if (index == 0) {
            return new Pair<>(R.id.avatar_tab, Directions.localize(this, "tab_avatar"));
        } else {
            return new Pair<>(R.id.frame_tab, Directions.localize(this, "tab_frame"));
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.club_avatar_tabs;
    }

    @Override
    public void updateTabButtons() {
        super.updateTabButtons();
        // Re-sync the title after the base class updates the tab buttons, using the tab the view
        // controller marks as selected.
        updateTitle(getViewController().selectedTab);
    }

    @NotNull
    @Override
    public Fragment createTabFragment(int index) {
        if (index == 0) {
            return new ClubAvatarFragment();
        }
        return new ClubFrameCustomizationFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Reset to the avatar tab each time the view is created, so a missing startTab argument
        // falls back to 0.
        defaultTab = 0;
        // Start tab from the navigation arguments
        final Bundle navArgs = getArguments();
        if (navArgs != null) {
            HashMap<String, Object> args = new HashMap<>();
            // The value is read only when the key is present, because Bundle.getInt would give 0
            // for a missing key.
            if (AppUtils.bundleContainsKey(ClubAvatarTabHostArgs.class, navArgs, "startTab")) {
                args.put("startTab", navArgs.getInt("startTab"));
            }
            // The map holds startTab only when the bundle had it, so the cast to Integer never
            // sees null.
            if (args.containsKey("startTab")) defaultTab = (Integer) args.get("startTab");
        }

        // Set the title before the base view is built so it matches the start tab; for example,
        // startTab 1 gives the change-frame title.
        updateTitle(defaultTab);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateTitle(getViewController().selectedTab);
    }


    /**
     * Position 0 gives the avatar title; every other position gives the frame title.
     */
    public final void updateTitle(int position) {
        title = position == 0
                ? Directions.localize(this, "vc_title_change_avatar")
                : Directions.localize(this, "vc_title_change_frame");

        setTitleText(title);
    }

    @Override
    public String getTitle() {
        return title;
    }


    @Override
    public void renderModel(@NotNull BaseModel modelData) {
        Intrinsics.checkNotNullParameter(modelData, "modelData");
    }

}

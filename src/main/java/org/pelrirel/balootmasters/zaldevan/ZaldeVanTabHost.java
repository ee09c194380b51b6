/*
 * A four-tab customization screen built on TabHostFragment, with frames, emotes, gifts and phrases
 * tabs. getTabInfo pairs each index with a tab id and a localized label, and createTabFragment
 * builds the fragment for the same index. The title is one fixed localized string. onCreateView
 * picks the first tab to show from the navigation arguments before calling the base onCreateView.
 */
package org.pelrirel.balootmasters.zaldevan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.Directions;
import app.club.args.ZaldeVanTabHostArgs;
import app.zaldevan.emotes.EmotesFragment;
import app.zaldevan.frames.FramesCustomizationFragment;
import app.zaldevan.gifts.GiftsCustomizationFragment;
import app.club.customization.ui.ZaldeVanFragment;
import app.ui.tab.TabHostFragment;
import app.util.helpers.AppUtils;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.zaldevan.model.ZaldeVanVM;
import org.pelrirel.balootmasters.zaldevan.model.CustomizationModel;
import org.jetbrains.annotations.NotNull;

public final class ZaldeVanTabHost extends TabHostFragment<CustomizationModel, ZaldeVanVM> {


    @NotNull
    @Override
    public Class<ZaldeVanVM> getModelClazz() {
        return ZaldeVanVM.class;
    }

    @Override
    public int getTabCount() {
        // Four tabs, indexed 0 to 3 in getTabInfo and createTabFragment; the two switches must
        // stay in step.
        return 4;
    }

    @NotNull
    @Override
    public Pair<Integer, String> getTabInfo(int index) {
        // Index 3 and any index out of range fall through to the phrases tab.
        switch (index) {
            case 0:
                return new Pair<>(R.id.frames_tab, Directions.localize(this, "frames"));
            case 1:
                return new Pair<>(R.id.emotes_tab, Directions.localize(this, "emotes"));
            case 2:
                return new Pair<>(R.id.gifts_tab, Directions.localize(this, "tab_gifts"));
            default:
                return new Pair<>(R.id.phrases_tab, Directions.localize(this, "phrases"));
        }
    }

    @Override
    public String getTitle() {
        return Directions.localize(this, "vc_title_club_customization");
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.club_customization_tabs;
    }

    @NotNull
    @Override
    public Fragment createTabFragment(int index) {
        switch (index) {
            case 0:
                return new FramesCustomizationFragment();
            case 1:
                return new EmotesFragment();
            case 2:
                return new GiftsCustomizationFragment();
            // Index 3, the phrases tab, and any other index build ZaldeVanFragment.
            default:
                return new ZaldeVanFragment();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Start on the frames tab unless the arguments name another one.
        defaultTab = 0;
        // Start tab and leader flag from the navigation arguments
        final Bundle navArgs = getArguments();
        if (navArgs != null) {
            HashMap<String, Object> args = new HashMap<>();
            // startTab is read only when present, since Bundle.getInt gives 0 for a missing key.
            if (AppUtils.bundleContainsKey(ZaldeVanTabHostArgs.class, navArgs, "startTab")) {
                args.put("startTab", navArgs.getInt("startTab"));
            }
            // Bundle.getBoolean is called only when the key exists, so an absent flag stays out of
            // the map.
            if (navArgs.containsKey("isLeader")) {
                args.put("isLeader", navArgs.getBoolean("isLeader"));
            }
            // The map holds startTab only when the bundle had it, so the cast to Integer never
            // sees null.
            if (args.containsKey("startTab")) defaultTab = (Integer) args.get("startTab");
            final boolean isLeader = Boolean.TRUE.equals(args.get("isLeader"));
        }


        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void renderModel(CustomizationModel modelData) {
        Intrinsics.checkNotNullParameter(modelData, "modelData");
    }
}

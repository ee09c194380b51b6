// Stand-in for com.helpshift.support.fragments.SupportFragment (Helpshift SDK, not served by the registry): only what the in-tree support copy uses.
package com.helpshift.support.fragments;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.support.ui.controller.SupportController;

public class SupportFragment extends Fragment {
    /** The view whose accessibility is toggled, and its saved importance. */
    public View x0;
    public int y0;
    /** The controller of the support screens. */
    public SupportController k0_2;

    /** The activity hosting the given fragment, or null. */
    public Activity N2(Fragment fragment) {
        return fragment.getActivity();
    }
}

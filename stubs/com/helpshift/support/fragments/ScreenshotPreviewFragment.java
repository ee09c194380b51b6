// Stand-in for com.helpshift.support.fragments.ScreenshotPreviewFragment (Helpshift SDK, not served by the registry): only what the in-tree support copy uses.
package com.helpshift.support.fragments;

import androidx.fragment.app.Fragment;

public class ScreenshotPreviewFragment extends Fragment {
    /** The enclosing support fragment. */
    public Fragment z;
}

// Stand-in for com.helpshift.support.conversations.usersetup.UserSetupFragment (Helpshift SDK, not served by the registry): only what the in-tree support copy uses.
package com.helpshift.support.conversations.usersetup;

import android.view.View;

import androidx.fragment.app.Fragment;

public class UserSetupFragment extends Fragment {
    /** The enclosing support fragment. */
    public Fragment z;
    /** Progress, setup-failed and resolved views. */
    public View j0;
    public View l0;
    public View k0_2;
}

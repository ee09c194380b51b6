// Stand-in for com.helpshift.support.conversations.ConversationalFragment (Helpshift SDK, not served by the registry): only what the in-tree support copy uses.
package com.helpshift.support.conversations;

import androidx.fragment.app.Fragment;

public class ConversationalFragment extends Fragment {
    /** The enclosing support fragment. */
    public Fragment z;
    /** The conversation's data holder. */
    public Object n0;
}

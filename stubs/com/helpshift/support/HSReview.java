// Stand-in for com.helpshift.support.HSReview (Helpshift SDK, not served by the registry): only what the in-tree support copy uses.
package com.helpshift.support;

import androidx.fragment.app.FragmentActivity;

public class HSReview extends FragmentActivity {
}

// Stand-in for com.helpshift.util.HelpshiftContext (Helpshift SDK, not served by the registry). The SDK's install
// call is not stood in and the app never makes it, so the SDK never counts as installed.
package com.helpshift.util;

public final class HelpshiftContext {
    private HelpshiftContext() {
    }

    /** True once the SDK is installed; always false here. */
    public static boolean verifyInstall() {
        return false;
    }
}

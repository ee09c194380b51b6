// Stand-in for com.helpshift.util.HelpshiftContext (Helpshift SDK, not served by the registry): the SDK counts as
// installed once the app's install (BLTApplication -> InitTask -> SupportMigration.start) has built its session.
package com.helpshift.util;

import app.support.component.ComponentRegistry;

public final class HelpshiftContext {
    private HelpshiftContext() {
    }

    /** True once the SDK is installed. */
    public static boolean verifyInstall() {
        return ComponentRegistry.sdkSession != null;
    }
}

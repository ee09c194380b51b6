// Stand-in for EnableSupportCheck of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the check whether support is enabled for the current user; only the members the copy calls.
package app.support.usersetup.user;

import app.store.ComponentContainer;
import app.support.SdkSession;
import app.support.common.domain.AppContext;

public class EnableSupportCheck {
    public EnableSupportCheck(SdkSession session, AppContext dependencies, ComponentContainer config) {
    }

    public boolean check() {
        return true;
    }
}

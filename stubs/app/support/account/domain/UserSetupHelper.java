// Stand-in for UserSetupHelper of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the login/logout steps of the session (here they only report success); only the members the copy calls.
package app.support.account.domain;

import app.store.ComponentContainer;
import app.support.HelpshiftUser;
import app.support.SessionCallback;
import app.support.common.domain.AppContext;

public class UserSetupHelper {
    public final SessionCallback sdk;
    public final AppContext dependencies;
    public final ComponentContainer config;

    public UserSetupHelper(SessionCallback sdk, AppContext dependencies, ComponentContainer config) {
        this.sdk = sdk;
        this.dependencies = dependencies;
        this.config = config;
    }

    public boolean login(HelpshiftUser user) {
        return true;
    }

    public boolean logout() {
        return true;
    }

    public void clear(User user) {
    }
}

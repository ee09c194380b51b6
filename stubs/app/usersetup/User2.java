// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): a support user; only the members read.
package app.usersetup;

import com.helpshift.account.domainmodel.UserSyncStatus;

public class User2 {
    public UserSyncStatus syncStatus;
}

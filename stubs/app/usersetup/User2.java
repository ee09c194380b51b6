// Stand-in for User2 of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): a support user; only the members read; only the members the copy calls.
package app.usersetup;

import com.helpshift.account.domainmodel.UserSyncStatus;

public class User2 {
    public UserSyncStatus syncStatus;
    public Long localId;
    public String identifier;
    public boolean anonymous;
}

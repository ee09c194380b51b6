// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): where support users are kept; only the members called.
package app.usersetup;

import com.helpshift.account.domainmodel.UserSyncStatus;

public interface UserStore {
    void updateSyncStatus(User2 user, UserSyncStatus status);

    void updateUserState(User2 user, boolean active);
}

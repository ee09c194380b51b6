// Stand-in for User of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): a support user with its stored fields; only the members the copy calls.
package app.support.account.domain;

import com.helpshift.account.domainmodel.UserSyncStatus;

import app.usersetup.User2;

public class User extends User2 {
    public final Long id;
    public final String name;
    public final boolean active;
    public final boolean issueExists;
    public final String authToken;
    public final boolean initialStateSynced;

    public User(Long id, String identifier, String name, String serverId, String email, boolean active,
            boolean anonymous, boolean issueExists, String authToken, boolean initialStateSynced,
            UserSyncStatus syncStatus) {
        this.id = id;
        this.identifier = identifier;
        this.name = name;
        this.email = email;
        this.active = active;
        this.anonymous = anonymous;
        this.issueExists = issueExists;
        this.authToken = authToken;
        this.initialStateSynced = initialStateSynced;
        this.syncStatus = syncStatus;
    }
}

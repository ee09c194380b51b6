// Stand-in for UserStore of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): where support users are kept (here in memory; as in the SDK, an anonymous user stands in while nobody is
// logged in); only the members the copy calls.
package app.usersetup;

import com.helpshift.account.domainmodel.UserSyncStatus;

import app.support.account.domain.User;

import java.util.ArrayList;
import java.util.List;

public class UserStore {
    public final Store store = new Store();
    public User currentUser;

    public void updateSyncStatus(User2 user, UserSyncStatus status) {
        user.syncStatus = status;
    }

    public void updateUserState(User2 user, boolean active) {
    }

    public User getCurrentUser() {
        if (currentUser == null) {
            currentUser = new User((long) store.users.size() + 1, null, null, null, null, true, true, false, null, false, null);
            store.users.add(currentUser);
        }
        return currentUser;
    }

    public User getActiveUser() {
        return getCurrentUser();
    }

    public User getDefaultUser() {
        return getCurrentUser();
    }

    public List<User2> getAllUsers() {
        return new ArrayList<User2>(store.getAll());
    }

    public void deleteAllUsers() {
        store.users.clear();
        currentUser = null;
    }

    public void replaceUser(User oldUser, User user) {
        store.users.set(store.users.indexOf(oldUser), user);
        if (currentUser == oldUser) {
            currentUser = user;
        }
    }

    public void updateUser(User user, boolean notify) {
    }

    public void save() {
    }

    /** Users of an older SDK version are moved at start by SupportMigration; none are left here to move. */
    public void migrateUsers() {
    }

    public SyncManager getSyncManager() {
        return new SyncManager();
    }

    public static class Store {
        public final List<User> users = new ArrayList<>();

        public List<User> getAll() {
            return new ArrayList<>(users);
        }

        public boolean contains(User user) {
            return users.contains(user);
        }
    }

    public static class SyncManager {
        public void resetSyncState() {
        }
    }
}

// Stand-in for AndroidPlatform of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the SDK's platform (user table, server time offset); only the members the copy calls.
package app.support.common.platform;

import app.store.SupportComponents;
import app.support.account.model.UserModel;
import app.support.component.ComponentRegistry;
import app.support.persistence.api.DbStore;

import java.util.ArrayList;
import java.util.List;

public class AndroidPlatform {
    public UserDao getUserDao() {
        return new UserDao();
    }

    public DbStore getConversationStorage() {
        return ((SupportComponents) ComponentRegistry.components).getDbStore();
    }

    public TimeOffsetStore getTimeOffsetStore() {
        return new TimeOffsetStore();
    }

    public static class UserDao {
        public List<UserModel> getAllUsers() {
            return new ArrayList<>();
        }
    }

    public static class TimeOffsetStore {
        public float getOffset() {
            return 0;
        }
    }
}

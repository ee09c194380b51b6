package app.support;

import app.support.account.domain.User;
import app.usersetup.UserStore;
import app.support.common.domain.BaseTask;
import app.store.AndroidDevice;
import app.store.SupportComponents;

import com.helpshift.common.platform.Device;

import java.util.List;

/**
 * Stores a new push token and re-saves every stored user, but only when the token differs from the
 * cached or stored one.
 */
public class SetPushTokenTask extends BaseTask {
    public final SdkSession sdk;
    public final String pushToken;

    public SetPushTokenTask(SdkSession sdk, String pushToken) {
        this.sdk = sdk;
        this.pushToken = pushToken;
    }

    @Override
    public void execute() {
        if (pushToken == null) {
            return; // Exit early if token is not set.
        }
        AndroidDevice cachedDevice = (AndroidDevice) ((SupportComponents) sdk.config).getDevice();
        // Load the stored token into the cache if it is not there yet.
        if (cachedDevice.pushToken == null) {
            cachedDevice.pushToken = cachedDevice.keyValueStore.getString("key_push_token");
        }
        String prevToken = cachedDevice.pushToken;
        // Comparing against the stored value means a repeated token causes no storage or user
        // writes.
        if (pushToken.equals(prevToken)) {
            return; // Exit if token is unchanged.
        }
        // Save the new token.
        Device deviceProvider = ((SupportComponents) sdk.config).getDevice();
        AndroidDevice androidDevice = (AndroidDevice) deviceProvider;
        if (pushToken == null) {
            androidDevice.keyValueStore.storage.remove("key_push_token");
        } else {
            androidDevice.keyValueStore.storage.set("key_push_token", pushToken);
        }
        // The cache is set after storage, so later runs skip the storage lookup above.
        androidDevice.pushToken = pushToken;

        UserStore userManager = sdk.userManager;
        // Re-save every stored user, using the in-memory current user where the ids match.
        synchronized (userManager) {
            List<User> allUsers = userManager.store.getAll();
            for (User u : allUsers) {
                if (userManager.currentUser != null && u.id.equals(userManager.currentUser.id)) {
                    // The in-memory current user is saved instead of its stored copy, so its
                    // in-memory fields win.
                    userManager.updateUser(userManager.currentUser, false);
                    continue;
                }
                userManager.updateUser(u, false);
            }
        }
        // Saved once, after the lock is released.
        sdk.userManager.save();
    }
}

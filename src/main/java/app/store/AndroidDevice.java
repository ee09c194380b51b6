/*
 * Supplies device facts to the support layer: storage permission states, the app label, the SIM
 * country and a persistent device id. The device id is resolved once and cached in the deviceId
 * field. It is looked up first in the key-value store, then in the legacy session store, and is
 * created as a random UUID if both are empty. The result is written back so that both stores end
 * up holding the same id. Permission checks combine the runtime grant with the permissions the
 * app's manifest requests.
 */
package app.store;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import app.support.StringUtils;
import app.support.core.storage.IssueStorage;

import com.helpshift.common.platform.Device;

import java.util.UUID;

public class AndroidDevice implements Device {
    public final Context context;
    public IssueStorage keyValueStore;
    public HeaderStore sessionStore;
    /**
     * Cached device id; null until getDeviceId first runs, after which that method returns it
     * without touching either store.
     */
    public String deviceId;
    public String simCountry;
    public String pushToken;

    public AndroidDevice(Context context, IssueStorage keyValueStore, HeaderStore sessionStore) {
        this.context = context;
        this.keyValueStore = keyValueStore;
        this.sessionStore = sessionStore;
    }

    @Override
    public PermissionState getPermissionState(PermissionType type) {
        PermissionState result = null;
        // Dispatches by enum position: ordinal 0 checks read access to external storage, ordinal 1
        // checks write access, and any other ordinal returns null.
        switch (type.ordinal()) {
            case 0:
                result = checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case 1:
                result = checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
        }
        return result;
    }

    /**
     * Returns AVAILABLE when the permission is already granted. Otherwise, from API 23 on, it
     * returns REQUESTABLE if the manifest lists the permission, since it can then be asked for at
     * runtime. Below API 23, when the permission is not listed, or when the package lookup throws
     * (logged and treated as not listed), the result is UNAVAILABLE.
     */
    public final PermissionState checkPermission(String permission) {
        PermissionState result = PermissionState.UNAVAILABLE;
        int currentAPI = Build.VERSION.SDK_INT;
        if (StringUtils.hasPermission(context, permission)) {
            return PermissionState.AVAILABLE;
        }
        if (currentAPI >= Build.VERSION_CODES.M) {
            boolean inManifest = false;
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
                // requestedPermissions is null when the manifest requests no permissions, so the
                // scan is skipped and the result stays UNAVAILABLE.
                if (packageInfo.requestedPermissions != null) {
                    for (String requestedPermission : packageInfo.requestedPermissions) {
                        if (requestedPermission.equals(permission)) {
                            inManifest = true;
                            break;
                        }
                    }
                }
            } catch (Exception ex) {
                StringUtils.log("Helpshift_Permissions", "Error checking permission in Manifest : ", ex, null);
            }
            if (inManifest) {
                result = PermissionState.REQUESTABLE;
            }
        }
        return result;
    }

    @Override
    public String getAppName() {
        String applicationName = null;
        try {
            PackageManager packageManager = this.context.getPackageManager();
            applicationName = packageManager.getApplicationLabel(this.context.getApplicationInfo()).toString();
        } catch (Exception ex) {
            StringUtils.log("Helpshift_AppUtil", "Error getting application name", ex, null);
        }

        // Reached with null when the label lookup threw, so callers always get a non-null name.
        if (applicationName == null) {
            applicationName = "Support";
        }
        return applicationName;
    }

    @Override
    public String getDeviceId() {
        if (this.deviceId != null) {
            return this.deviceId;
        }

        this.deviceId = keyValueStore.getString("key_support_device_id");
        // Not in the main store: try the legacy session store, and migrate an id found there into
        // the main store.
        if (StringUtils.isEmpty(this.deviceId)) {
            this.deviceId = (String) sessionStore.get("key_support_device_id");

            // Set deviceId in storage only if old deviceId exists in named session store
            if (!StringUtils.isEmpty(this.deviceId)) {
                if (this.deviceId == null) {
                    keyValueStore.kvStore.remove("key_support_device_id");
                } else {
                    keyValueStore.kvStore.set("key_support_device_id", this.deviceId);
                }
            }
        } else {
            // The main store already has the id: mirror it into the session store so both hold the
            // same value.
            sessionStore.put("key_support_device_id", this.deviceId);
        }

        // Generate UUID if that is not the case
        if (StringUtils.isEmpty(deviceId)) {
            // Example: on a fresh install both stores are empty, so a new random UUID is saved to
            // the key-value store and the session store, and later calls or new instances return
            // that same id.
            deviceId = UUID.randomUUID().toString();
            if (deviceId == null) {
                keyValueStore.kvStore.remove("key_support_device_id");
            } else {
                keyValueStore.kvStore.set("key_support_device_id", deviceId);
            }
            sessionStore.put("key_support_device_id", this.deviceId);
        }

        return deviceId;
    }

    @Override
    public String getSimCountryIso() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getSystemService returns null when no telephony service exists; an empty string is
        // returned then instead of calling through.
        if (tm == null) {
            return "";
        }
        return tm.getSimCountryIso();
    }
}

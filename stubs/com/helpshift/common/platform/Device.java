// Stand-in for com.helpshift.common.platform.Device (Helpshift SDK, not served by the registry): only what the in-tree support copy uses.
package com.helpshift.common.platform;

public interface Device {
    PermissionState getPermissionState(PermissionType type);

    String getAppName();

    String getDeviceId();

    String getSimCountryIso();

    enum PermissionType {
        READ_STORAGE, WRITE_STORAGE
    }

    enum PermissionState {
        AVAILABLE, UNAVAILABLE, REQUESTABLE
    }
}

/*
 * Copies recognised keys from a caller-supplied map into the app settings, typing each value. Each
 * key is read through an instanceof check, so a missing key and a value of the wrong type both
 * become null. The typed values are passed to Settings2.apply and then written, together with the
 * font and notification channel entries, in one storage update.
 */
package app.support;

import app.support.common.domain.BaseTask;
import app.support.config.domain.Settings2;

import java.util.HashMap;
import java.util.Map;

public class UpdateAppSettingsTask extends BaseTask {
    public final SdkSession sdk;
    /**
     * Raw map from the caller; keys that execute does not read are ignored.
     */
    public final Map settings;

    public UpdateAppSettingsTask(SdkSession sdk, Map map) {
        this.sdk = sdk;
        this.settings = map;
    }

    @Override
    public void execute() {
        // Read from the session when the task runs, not when it is constructed.
        Settings2 appSettings = this.sdk.appSettings;
        Map passedSettings = this.settings;
        if (appSettings == null) {
            throw null;
        }
        Boolean inAppNotification;
        // For example, a Boolean true is kept, while the string "true" fails instanceof and
        // becomes null.
        if (passedSettings.get("enableInAppNotification") instanceof Boolean) {
            inAppNotification = (Boolean) passedSettings.get("enableInAppNotification");
        } else {
            inAppNotification = null;
        }

        Boolean defaultFallback;
        if (passedSettings.get("enableDefaultFallbackLanguage") instanceof Boolean) {
            defaultFallback = (Boolean) passedSettings.get("enableDefaultFallbackLanguage");
        } else {
            defaultFallback = null;
        }

        Boolean enableInboxPolling;
        if (passedSettings.get("enableInboxPolling") instanceof Boolean) {
            enableInboxPolling = (Boolean) passedSettings.get("enableInboxPolling");
        } else {
            enableInboxPolling = null;
        }

        Boolean muteNotifications;
        if (passedSettings.get("enableNotificationMute") instanceof Boolean) {
            muteNotifications = (Boolean) passedSettings.get("enableNotificationMute");
        } else {
            muteNotifications = null;
        }

        Boolean disableBranding;
        if (passedSettings.get("disableHelpshiftBranding") instanceof Boolean) {
            disableBranding = (Boolean) passedSettings.get("disableHelpshiftBranding");
        } else {
            disableBranding = null;
        }

        Boolean disableErrors;
        if (passedSettings.get("disableErrorLogging") instanceof Boolean) {
            disableErrors = (Boolean) passedSettings.get("disableErrorLogging");
        } else {
            disableErrors = null;
        }

        Boolean disableAppLaunch;
        if (passedSettings.get("disableAppLaunchEvent") instanceof Boolean) {
            disableAppLaunch = (Boolean) passedSettings.get("disableAppLaunchEvent");
        } else {
            disableAppLaunch = null;
        }

        Boolean disableAnimations;
        if (passedSettings.get("disableAnimations") instanceof Boolean) {
            disableAnimations = (Boolean) passedSettings.get("disableAnimations");
        } else {
            disableAnimations = null;
        }

        Integer notificationIcon;
        // Icon and sound ids must be Integer; a Long or String value is dropped to null.
        if (passedSettings.get("notificationIcon") instanceof Integer) {
            notificationIcon = (Integer) passedSettings.get("notificationIcon");
        } else {
            notificationIcon = null;
        }

        Integer largeNotificationIcon;
        if (passedSettings.get("largeNotificationIcon") instanceof Integer) {
            largeNotificationIcon = (Integer) passedSettings.get("largeNotificationIcon");
        } else {
            largeNotificationIcon = null;
        }

        Integer notificationSound;
        if (passedSettings.get("notificationSound") instanceof Integer) {
            notificationSound = (Integer) passedSettings.get("notificationSound");
        } else {
            notificationSound = null;
        }

        String font;
        // The incoming "font" key is stored under "fontPath" below.
        if (passedSettings.get("font") instanceof String) {
            font = (String) passedSettings.get("font");
        } else {
            font = null;
        }

        String sdkType;
        if (passedSettings.get("sdkType") instanceof String) {
            sdkType = (String) passedSettings.get("sdkType");
        } else {
            sdkType = null;
        }

        String pluginVersion;
        if (passedSettings.get("pluginVersion") instanceof String) {
            pluginVersion = (String) passedSettings.get("pluginVersion");
        } else {
            pluginVersion = null;
        }

        String runtimeVersion;
        if (passedSettings.get("runtimeVersion") instanceof String) {
            runtimeVersion = (String) passedSettings.get("runtimeVersion");
        } else {
            runtimeVersion = null;
        }

        String supportNotificationChannelId;
        if (passedSettings.get("supportNotificationChannelId") instanceof String) {
            supportNotificationChannelId = (String) passedSettings.get("supportNotificationChannelId");
        } else {
            supportNotificationChannelId = null;
        }

        // These entries are written to storage but are not passed to apply.
        HashMap stringPreferences = new HashMap<>();
        stringPreferences.put("supportNotificationChannelId", supportNotificationChannelId);
        stringPreferences.put("fontPath", font);

        // This map also holds the Integer ids and the sdk type and version strings. Several keys
        // are renamed here, for example enableDefaultFallbackLanguage becomes
        // defaultFallbackLanguageEnable and notificationIcon becomes notificationIconId.
        HashMap boolPreferences = new HashMap<>();
        boolPreferences.put("enableInAppNotification", inAppNotification);
        boolPreferences.put("defaultFallbackLanguageEnable", defaultFallback);
        boolPreferences.put("inboxPollingEnable", enableInboxPolling);
        boolPreferences.put("notificationMute", muteNotifications);
        boolPreferences.put("disableAnimations", disableAnimations);
        boolPreferences.put("disableHelpshiftBranding", disableBranding);
        boolPreferences.put("disableErrorLogging", disableErrors);
        boolPreferences.put("disableAppLaunchEvent", disableAppLaunch);
        boolPreferences.put("notificationSoundId", notificationSound);
        boolPreferences.put("notificationIconId", notificationIcon);
        boolPreferences.put("notificationLargeIconId", largeNotificationIcon);
        boolPreferences.put("sdkType", sdkType);
        boolPreferences.put("pluginVersion", pluginVersion);
        boolPreferences.put("runtimeVersion", runtimeVersion);

        // apply runs before putAll, so it never sees fontPath or supportNotificationChannelId. The
        // map then passed to update holds every key, including those whose value is null.
        appSettings.apply(boolPreferences);
        boolPreferences.putAll(stringPreferences);
        appSettings.settingsStore.storage.update(boolPreferences);
    }
}

/*
 * Applies contact-us settings from a caller's map to the app settings and, when full privacy is
 * switched on, strips personal data from the current user. Each known key is type-checked, with
 * null for absent or mistyped values, then applied through Settings2.apply and written to the
 * settings store together with the prefill text. The privacy step runs only before a session has
 * started. An anonymous user is logged out and cleared. An identified user is replaced by a copy
 * with two constructor fields set to null, and the active gateway's target and message are reset.
 */
package app.support;

import com.helpshift.configuration.dto.RootApiConfig;

import app.support.account.domain.User;
import app.support.account.domain.UserSetupHelper;
import app.usersetup.UserStore;
import app.support.common.domain.BaseTask;
import app.store.SupportComponents;
import app.support.config.domain.Settings2;

import java.util.HashMap;
import java.util.Map;

public class UpdateContactUsSettingsTask extends BaseTask {
    public final SdkSession sdk;
    public final Map settings;
    /**
     * Passed to UserSetupHelper below and later cast to SdkSession, so it must be an SdkSession
     * instance.
     */
    public final SessionCallback callback;

    public UpdateContactUsSettingsTask(SdkSession sdk, Map map, SessionCallback sessionCallback) {
        this.sdk = sdk;
        this.settings = map;
        this.callback = sessionCallback;
    }

    @Override
    public void execute() {
        Settings2 appSettings = this.sdk.appSettings;
        Map settings = this.settings;
        if (appSettings == null) {
            throw null;
        }
        RootApiConfig.EnableContactUs fromName;
        // An Integer is converted to an EnableContactUs constant; any other type leaves it null,
        // and the key is then not written at all.
        if (settings.get("enableContactUs") instanceof Integer) {
            fromName = RootApiConfig.EnableContactUs.f(((Integer) settings.get("enableContactUs")).intValue());
        } else {
            fromName = null;
        }

        Boolean shouldGotoConversationAfterContactUs;
        if (settings.get("gotoConversationAfterContactUs") instanceof Boolean) {
            shouldGotoConversationAfterContactUs = (Boolean) settings.get("gotoConversationAfterContactUs");
        } else if (settings.get("gotoCoversationAfterContactUs") instanceof Boolean) {
            shouldGotoConversationAfterContactUs = (Boolean) settings.get("gotoCoversationAfterContactUs");
        } else {
            shouldGotoConversationAfterContactUs = null;
        }

        Boolean requireEmail;
        if (settings.get("requireEmail") instanceof Boolean) {
            requireEmail = (Boolean) settings.get("requireEmail");
        } else {
            requireEmail = null;
        }

        Boolean shouldHideNameEmail;
        if (settings.get("hideNameAndEmail") instanceof Boolean) {
            shouldHideNameEmail = (Boolean) settings.get("hideNameAndEmail");
        } else {
            shouldHideNameEmail = null;
        }

        Boolean isFullPrivacyEnabled;
        if (settings.get("enableFullPrivacy") instanceof Boolean) {
            isFullPrivacyEnabled = (Boolean) settings.get("enableFullPrivacy");
        } else {
            isFullPrivacyEnabled = null;
        }

        Boolean showSearchOnNewConversation;
        if (settings.get("showSearchOnNewConversation") instanceof Boolean) {
            showSearchOnNewConversation = (Boolean) settings.get("showSearchOnNewConversation");
        } else {
            showSearchOnNewConversation = null;
        }

        Boolean showConversationResolutionQuestion;
        if (settings.get("showConversationResolutionQuestion") instanceof Boolean) {
            showConversationResolutionQuestion = (Boolean) settings.get("showConversationResolutionQuestion");
        } else {
            showConversationResolutionQuestion = null;
        }

        // Blank prefill text is treated as absent.
        String str = null;
        // A non-String value also leaves the prefill text null.
        if (settings.get("conversationPrefillText") instanceof String) {
            String conversationPrefillText = (String) settings.get("conversationPrefillText");
            if (!SdkUtils.isBlank(conversationPrefillText)) {
                str = conversationPrefillText;
            }
        }

        Boolean showConversationInfoScreen;
        if (settings.get("showConversationInfoScreen") instanceof Boolean) {
            showConversationInfoScreen = (Boolean) settings.get("showConversationInfoScreen");
        } else {
            showConversationInfoScreen = null;
        }

        Boolean enableTypingIndicator;
        if (settings.get("enableTypingIndicator") instanceof Boolean) {
            enableTypingIndicator = (Boolean) settings.get("enableTypingIndicator");
        } else {
            enableTypingIndicator = null;
        }

        Boolean enableDefaultConversationalFiling;
        if (settings.get("enableDefaultConversationalFiling") instanceof Boolean) {
            enableDefaultConversationalFiling = (Boolean) settings.get("enableDefaultConversationalFiling");
        } else {
            enableDefaultConversationalFiling = null;
        }

        HashMap nonPreferenceItems = new HashMap<>();
        // The prefill text is stored but never passed to apply.
        nonPreferenceItems.put("conversationPrefillText", str);

        HashMap preferences = new HashMap<>();
        preferences.put("fullPrivacy", isFullPrivacyEnabled);
        preferences.put("hideNameAndEmail", shouldHideNameEmail);
        preferences.put("requireEmail", requireEmail);
        preferences.put("showSearchOnNewConversation", showSearchOnNewConversation);
        preferences.put("gotoConversationAfterContactUs", shouldGotoConversationAfterContactUs);
        preferences.put("showConversationResolutionQuestion", showConversationResolutionQuestion);
        preferences.put("showConversationInfoScreen", showConversationInfoScreen);
        preferences.put("enableTypingIndicator", enableTypingIndicator);
        // When absent, enableContactUs is left out of the map rather than put as null.
        if (fromName != null) {
            preferences.put("enableContactUs", fromName.value);
        }
        preferences.put("enableDefaultConversationalFiling", enableDefaultConversationalFiling);

        // apply sees only the preferences, and putAll afterwards adds the prefill text for the
        // storage write.
        appSettings.apply(preferences);
        preferences.putAll(nonPreferenceItems);
        appSettings.settingsStore.storage.update(preferences);

        // Only an explicit Boolean.TRUE triggers the step; false, a missing key or the string
        // "true" do not.
        if (this.settings.containsKey("enableFullPrivacy") && Boolean.TRUE.equals(this.settings.get("enableFullPrivacy"))) {
            UserSetupHelper userTaskHelper = new UserSetupHelper(this.callback, this.sdk.dependencies, this.sdk.config);
            SdkSession sdkSession = ((SdkSession) userTaskHelper.sdk);
            // Once a session has started, the request is only logged and no data is changed.
            if (sdkSession.started) {
                SdkUtils.logDebug("Helpshift_ULoginM", "clear PII should not be called after starting a Helpshift session", null, null);
            } else {
                UserStore userManager = sdkSession.userManager;
                User currentUser = userManager.getCurrentUser();
                // For a blank identifier, clear runs only when logout returns true.
                if (SdkUtils.isBlank(currentUser.identifier)) {
                    if (userTaskHelper.logout()) {
                        userTaskHelper.clear(currentUser);
                    }
                } else {
                    // The copy keeps the id, identifier, email, flags, auth token and sync state,
                    // and sets the third and fourth constructor arguments to null.
                    User user = new User(currentUser.id, currentUser.identifier, null, null, currentUser.email,
                            currentUser.active, currentUser.anonymous, currentUser.issueExists, currentUser.authToken,
                            currentUser.initialStateSynced, currentUser.syncStatus);
                    // The user is replaced only if the store already contains the copy, while the
                    // target and message are reset in either case.
                    if (userManager.store.contains(user)) {
                        userManager.replaceUser(currentUser, user);
                    }
                    ((SdkSession) userTaskHelper.sdk).getUserData().setTarget(null);
                    ((SdkSession) userTaskHelper.sdk).getUserData().setMessage(null);
                }
            }
        }
    }
}

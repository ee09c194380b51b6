/*
 * Startup and migration bridge for the support SDK. start() fills the shared ComponentRegistry
 * (app context, components, session) and attaches a foreground tracker and launch hook to the
 * single CompositeLifecycleListener. startAsync() reads those registry values, so it needs start()
 * to have run first. It reads the stored library version, moves legacy user, settings and
 * analytics data from versions below 7.0.0 into the current stores, or cleans conversations for
 * 7.0.0 to 7.1.0. It then deletes leftover files, records the new version, copies install configs
 * into the session cache and submits a settings task. The remaining bridge methods turn push
 * intents, tokens, language and user calls into tasks on the shared SdkSession.
 */
package app.migration2;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import com.helpshift.account.dao.ProfileDTO;
import com.helpshift.conversation.dto.IssueState;
import com.helpshift.migration.MigrationState;

import app.support.HelpshiftUser;
import app.support.PushNotificationTask;
import app.support.SdkCore;
import app.support.SdkSession;
import app.support.SetPushTokenTask;
import app.support.StringIds;
import app.support.StringUtils;
import app.support.SupportBridge;
import app.support.UpdateAppSettingsTask;
import app.support.UpdateContactUsSettingsTask;
import app.support.component.ComponentRegistry;
import app.support.component.SemVer;
import app.support.component.thread.MainThreadDispatcher;
import app.support.component.thread.TaskDispatcher;
import app.support.component.thread.TaskDispatcherHolder;
import app.support.domain.model.ConversationInfo;
import app.migration.model.MigrationRecord;
import app.lifecycle.AppForegroundTracker;
import app.lifecycle.CompositeLifecycleListener;
import app.lifecycle.ForegroundDetector;
import app.lifecycle.LifecycleListener;
import app.support.migration.analytics.AnalyticsSession;
import app.support.migration.config.ConfigDefaults;
import app.support.migration.storage.FaqStore;
import app.support.migration.storage.KeyValueStorage;
import app.support.common.domain.AppContext;
import app.store.ComponentContainer;
import app.store.ConversationStore;
import app.store.CustomMetaStore;
import app.support.platform.store.DeviceStore;
import app.support.platform.store.NetworkRequestStore;
import app.store.SupportComponents;
import app.support.platform.store.legacy.LegacyEventId;
import app.session.SessionCache;
import app.session.SessionManager;
import app.support.settings.model.SdkSettings;
import app.support.usersetup.db.DatabaseHelper;
import app.support.usersetup.db.EventDatabase;
import app.support.usersetup.db.ProfileDatabase;
import app.support.usersetup.db.profile.ProfileDbHelper;
import app.support.usersetup.user.EnableSupportCheck;
import app.usersetup.User2;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class SupportMigration implements SupportBridge {

  /**
   * Private so that the single instance can only come from Holder.
   */
  private SupportMigration() {
  }

  /**
   * Safe to call more than once for the registry parts: the app context, components and session
   * are each created only while still null. Each call does add one more LaunchHook to the listener
   * list.
   */
  @Override
  public void start(Application app, String appId, String domainName, String platformId,
      Map<String, Object> config) {
    // store app context for future use
    // DON'T store activity context. This can cause memory leaks.
    Context appContext = app.getApplicationContext();
    // The application context is stored once under the registry lock, so a later call with another
    // Application leaves the first context in place.
    synchronized (ComponentRegistry.lock) {
      if (ComponentRegistry.appContext == null) {
        ComponentRegistry.appContext = appContext;
      }
    }

    // Built from ComponentRegistry.appContext rather than the local context, so components always
    // match the context stored first.
    if (ComponentRegistry.components == null) {
      ComponentRegistry.components =
          new SupportComponents(ComponentRegistry.appContext, appId, domainName, platformId);
    }

    if (ComponentRegistry.sdkSession == null) {
      ComponentRegistry.sdkSession = new SdkSession(ComponentRegistry.components);
    }

    // manual lifecycle tracking
    boolean manualLifecycleTracking = false;

    // A null config or a missing key keeps automatic tracking; a present value that is not a
    // Boolean throws ClassCastException at the cast.
    if (config != null) {
      if (config.containsKey("manualLifecycleTracking")) {
        manualLifecycleTracking = (Boolean) config.get("manualLifecycleTracking");
      }
    }

    // Launch hook
    LaunchHook launchHook = new LaunchHook();

    // Double-checked locking on the LifecycleListener class lets concurrent first calls share one
    // CompositeLifecycleListener.
    if (CompositeLifecycleListener.instance == null) {
      synchronized (LifecycleListener.class) {
        if (CompositeLifecycleListener.instance == null) {
          CompositeLifecycleListener.instance = new CompositeLifecycleListener();
        }
      }
    }

    CompositeLifecycleListener composite = CompositeLifecycleListener.instance;
    // set ForegroundTracker
    synchronized (composite) {
      // Only the first call picks the tracker, so a later call with a different
      // manualLifecycleTracking value does not replace it. true selects AppForegroundTracker,
      // false or absent selects ForegroundDetector.
      if (composite.tracker == null) {
        if (manualLifecycleTracking) {
          composite.tracker = new AppForegroundTracker(app);
        } else {
          composite.tracker = new ForegroundDetector(app);
        }

        // The composite is the tracker's listener and fans events out to its listeners list, which
        // includes the launch hook added below.
        composite.tracker.listener = composite;
      }
    }

    // The list is changed under CompositeLifecycleListener.lock, the lock that guards that list
    // here.
    synchronized (CompositeLifecycleListener.lock) {
      // add launch hook
      composite.listeners.add(launchHook);
    }
  }

  @Override
  public boolean isReady() {
    return ((SdkSession) ComponentRegistry.sdkSession).logout();
  }

  @Override
  public void handleIntent(Context context, Intent intent) {
    MigrationEnv.init(context.getApplicationContext());

    String type = null;
    String issueId = null;
    String title = null;

    // issue_type decides which extra holds the id: "issue" reads issue_id and "preissue" reads
    // preissue_id.
    if (intent.getExtras() != null) {
      type = intent.getExtras().getString("issue_type");
    }

    if (intent.getExtras() != null) {
      Bundle payload = intent.getExtras();

      if ("issue".equals(type)) {
        issueId = payload.getString("issue_id");
      } else if ("preissue".equals(type)) {
        issueId = payload.getString("preissue_id");
      }
    }

    // Any other type, missing extras or a missing id leaves issueId null, so the payload is logged
    // and dropped before any task is created.
    if (issueId == null) {
      StringUtils.logWarning("Helpshift_SupportInter", "Unknown issuetype/issueId in push payload");
      return;
    }

    Bundle extras = intent.getExtras();

    // app_name is optional; without it the task gets a null title.
    if (extras != null && extras.containsKey("app_name")) {
      title = extras.getString("app_name");
    }

    SdkSession sdkSession = (SdkSession) ComponentRegistry.sdkSession;
    AppContext dependencies = sdkSession.dependencies;
    PushNotificationTask task = new PushNotificationTask(sdkSession, type, issueId, title);
    // The task is submitted to the session's executor and execute() is called on what submit
    // returns.
    dependencies.getExecutor().submit(task).execute();
  }

  /**
   * Holder class idiom: the instance is created when Holder is first used, with JVM class
   * initialization keeping it to one.
   */
  public static class Holder {
    public static final SupportMigration instance = new SupportMigration();
  }

  /**
   * Must run after start(), because it casts and reads ComponentRegistry.sdkSession and
   * components. Steps run in a fixed order: read the stored version, migrate or clean, delete
   * leftover files, write "7.5.0", then apply configs. Writing the version last means that if a
   * step throws, the next launch repeats the migration.
   */
  @Override
  public void startAsync(Application app, String appId, String domainName, String platformId, Map<String, Object> config) {
    MigrationEnv.init(app.getApplicationContext());
    StringUtils.analyticsSession = new AnalyticsSession();

    // fill in the install config defaults once, then apply the passed config over them
    if (ConfigDefaults.installConfig.size() == 0) {
      ConfigDefaults.installConfig.put("enableLogging", Boolean.FALSE);
      ConfigDefaults.installConfig.put("disableHelpshiftBranding", Boolean.FALSE);
      ConfigDefaults.installConfig.put("disableAppLaunchEvent", Boolean.FALSE);
      ConfigDefaults.installConfig.put("enableInAppNotification", Boolean.TRUE);
      ConfigDefaults.installConfig.put("enableDefaultFallbackLanguage", Boolean.TRUE);
      ConfigDefaults.installConfig.put("disableAnimations", Boolean.FALSE);
      ConfigDefaults.installConfig.put("font", null);
      ConfigDefaults.installConfig.put("supportNotificationChannelId", null);
      ConfigDefaults.installConfig.put("screenOrientation", -1);
      ConfigDefaults.installConfig.put("manualLifecycleTracking", Boolean.FALSE);
    }
    // A cast, not a copy: the passed config is merged into the shared ConfigDefaults.installConfig
    // itself, so its values stay there for later readers. The notification resource ids resolved
    // below are written back into that same map.
    HashMap<String, Object> verifiedConfigs = (HashMap<String, Object>) ConfigDefaults.installConfig;
    if (config != null) {
      verifiedConfigs.putAll(config);
    }

    // app migration logic
    Context context = MigrationEnv.context;
    ComponentContainer components = ComponentRegistry.components;
    AppContext migrationDependencies = ((SdkSession) ComponentRegistry.sdkSession).dependencies;
    MigrationData data = MigrationEnv.data;
    GlowLayoutListener legacyData = MigrationEnv.legacy;

    // The stored version decides the path. "" (fresh install) is not legacy, so nothing is
    // migrated. "7.5.0" is current and is skipped. "6.4.2" is legacy and below 7.0.0, so it gets
    // the full migration. "7.1.0" gets conversation clean-up only. "7.3.0" is legacy but matches
    // neither branch.
    String lastLibraryVersion = legacyData.prefs.getString("libraryVersion", "");
    boolean isCurrentVersionAfterMigration = "7.5.0".equals(lastLibraryVersion);

    boolean isLegacySDK = lastLibraryVersion.length() > 0 &&
        !isCurrentVersionAfterMigration;

    if (isLegacySDK) {
      // get migration version
      SemVer migrationVersion = new SemVer("0");

      // If parsing throws NumberFormatException the version stays "0". That is below 7.0.0, so an
      // unreadable version string triggers the full migration.
      try {
        migrationVersion = new SemVer(lastLibraryVersion);
      } catch (NumberFormatException e) {
        StringUtils.logWarning("Helpshift_SupportMigr", "Error in creating SemVer: " + e);
      }

      SemVer migrationBoundary = new SemVer("7.0.0");

      boolean shouldDoMigration = !migrationVersion.isAtLeast(migrationBoundary);

      if (shouldDoMigration) {
        // should perform migration only if current version of SDK is below 7.0.0
        SdkCore core = ComponentRegistry.sdkSession;
        SupportComponents supportComponents = (SupportComponents) components;
        KeyValueStorage keyValueStore = supportComponents.getKeyValueStore();
        ProfileDbHelper profileDbHelper = ProfileDbHelper.getInstance(context);
        DeviceStore deviceStore = supportComponents.getDeviceStore();
        ProfileDatabase profileDatabase = supportComponents.getProfileDatabase();
        EventDatabase eventDatabase = supportComponents.getEventDatabase();
        SdkSession sdkSession = (SdkSession) core;
        AppContext userDependencies = sdkSession.dependencies;
        SdkSettings appSettings = ((SdkSession) ComponentRegistry.sdkSession).appSettings;
        SupportComponents registryComponents = (SupportComponents) ComponentRegistry.components;
        NetworkRequestStore networkRequestStore = registryComponents.getNetworkRequestStore();
        CustomMetaStore customMetaStore = registryComponents.getCustomMetaStore();
        KeyValueStorage supportKeyValueStore = ((SupportComponents) ComponentRegistry.components).getKeyValueStore();
        // Everything below is read from the legacy stores before they are cleared further down.
        // That is why the device id, contact-us flags, time delta and custom meta are kept in
        // locals and written back only after the clear.
        SharedPreferences prefs = legacyData.prefs;

        // read the legacy user data
        String deviceIdentifier;
        ProfileDTO defaultProfile;
        String loginIdentifier;
        List<ProfileDTO> profiles;
        if (migrationVersion.isAtLeast(new SemVer("7.0.0"))) {
          deviceIdentifier = null;
          defaultProfile = null;
          profiles = null;
          loginIdentifier = null;
        } else if (migrationVersion.isAtMost(new SemVer("4.9.1"))) {
          loginIdentifier = prefs.getString("loginIdentifier", "");
          String identity = prefs.getString("identity", "");
          deviceIdentifier = prefs.getString("uuid", "");
          // When no uuid was stored, the Android ID from Settings.Secure becomes the device
          // identifier.
          if (StringUtils.isEmpty(deviceIdentifier)) {
            deviceIdentifier = Settings.Secure.getString(ComponentRegistry.appContext.getContentResolver(), "android_id");
          }
          defaultProfile = new ProfileDTO(null, deviceIdentifier, identity, prefs.getString("username", ""),
              prefs.getString("email", ""), null, null, null, true);
          List<ProfileDTO> storedProfiles = profileDbHelper.fetchProfiles();
          if (!StringUtils.isEmptyList(storedProfiles)) {
            profiles = new ArrayList<>();
            for (ProfileDTO storedProfile : storedProfiles) {
              // The stored salted identifier is prefixed with the profile identifier. For example,
              // identifier "abc" and salted "xyz" give "abc_xyz", which later becomes the
              // LegacyEventId value.
              String saltedIdentifier = storedProfile.identifier + "_" + storedProfile.saltedIdentifier;
              profiles.add(new ProfileDTO(storedProfile.localId, storedProfile.identifier, storedProfile.serverId,
                  storedProfile.name, storedProfile.email, saltedIdentifier, storedProfile.uid, storedProfile.did,
                  storedProfile.isPushTokenSynced));
            }
          } else {
            profiles = null;
          }
        } else {
          loginIdentifier = keyValueStore.getString("loginIdentifier");
          deviceIdentifier = keyValueStore.getString("default_user_login");
          Object storedProfile;
          if (!StringUtils.isEmpty(deviceIdentifier)
              && (storedProfile = keyValueStore.storage.get("default_user_profile")) instanceof ProfileDTO) {
            defaultProfile = (ProfileDTO) storedProfile;
          } else {
            defaultProfile = null;
          }
          profiles = profileDbHelper.fetchProfiles();
        }

        // read the legacy contact us settings
        Boolean requireEmail = prefs.contains("requireEmail")
            ? Boolean.valueOf(prefs.getBoolean("requireEmail", false))
            : Boolean.valueOf(appSettings.getBoolean("requireEmail"));
        Boolean fullPrivacy = prefs.contains("fullPrivacy")
            ? Boolean.valueOf(prefs.getBoolean("fullPrivacy", false))
            : Boolean.valueOf(appSettings.getBoolean("fullPrivacy"));
        Boolean hideNameAndEmail = prefs.contains("hideNameAndEmail")
            ? Boolean.valueOf(prefs.getBoolean("hideNameAndEmail", false))
            : Boolean.valueOf(appSettings.getBoolean("hideNameAndEmail"));
        Boolean showSearchOnNewConversation = prefs.contains("showSearchOnNewConversation")
            ? Boolean.valueOf(prefs.getBoolean("showSearchOnNewConversation", false))
            : Boolean.valueOf(appSettings.getBoolean("showSearchOnNewConversation"));
        Boolean gotoConversationAfterContactUs = prefs.contains("gotoConversationAfterContactUs")
            ? Boolean.valueOf(prefs.getBoolean("gotoConversationAfterContactUs", false))
            : Boolean.valueOf(appSettings.getBoolean("gotoConversationAfterContactUs"));
        Boolean showConversationResolutionQuestion = prefs.contains("showConversationResolutionQuestion")
            ? Boolean.valueOf(prefs.getBoolean("showConversationResolutionQuestion", false))
            : Boolean.valueOf(appSettings.getBoolean("showConversationResolutionQuestion"));
        Boolean showConversationInfoScreen = prefs.contains("showConversationInfoScreen")
            ? Boolean.valueOf(prefs.getBoolean("showConversationInfoScreen", false))
            : Boolean.valueOf(appSettings.getBoolean("showConversationInfoScreen"));
        Boolean enableTypingIndicator = prefs.contains("enableTypingIndicator")
            ? Boolean.valueOf(prefs.getBoolean("enableTypingIndicator", false))
            : Boolean.valueOf(appSettings.getBoolean("enableTypingIndicator"));

        // Read before the key-value store is cleared so the device id can be written back
        // afterwards.
        String supportDeviceId = supportKeyValueStore.getString("key_support_device_id");

        float serverTimeDelta;
        if (prefs.contains("serverTimeDelta")) {
          serverTimeDelta = prefs.getFloat("serverTimeDelta", 0.0F);
        } else {
          serverTimeDelta = networkRequestStore.getServerTimeDelta();
        }

        HashMap<String, Serializable> customMeta;
        // Legacy custom meta is a JSON string. Only Serializable values are kept. An empty string
        // leaves customMeta null, and a parse error is logged and also leaves it null or partly
        // filled.
        if (prefs.contains("customMetaData")) {
          String customMetaJson = prefs.getString("customMetaData", "");
          customMeta = null;
          try {
            if (!StringUtils.isEmpty(customMetaJson)) {
              JSONObject json = new JSONObject(customMetaJson);
              Iterator<String> keys = json.keys();
              customMeta = new HashMap<>();
              while (keys.hasNext()) {
                String key = keys.next();
                Object value = json.get(key);
                if (value instanceof Serializable) {
                  customMeta.put(key, (Serializable) value);
                }
              }
            }
          } catch (Exception e) {
            StringUtils.logException("Helpshift_KVStoreMigratorr", "Exception converting meta from storage", e, null);
          }
        } else {
          // Without a legacy entry, the current custom meta is read directly from the store's
          // backing storage and later written back unchanged.
          Object storedMeta = customMetaStore.store.storage.get("key_custom_meta_storage");
          customMeta = storedMeta != null ? (HashMap<String, Serializable>) storedMeta : null;
        }

        // collect the publish ids of the stored faqs
        FaqStore faqStore = (FaqStore) data.faqDao;
        ArrayList<String> publishIds;
        // The faq store is locked while its publish ids are read. A query failure is logged and
        // leaves the list empty, which skips the etag loop.
        synchronized (faqStore) {
          publishIds = new ArrayList<>();
          Cursor cursor = null;
          try {
            String[] columns = new String[]{"publish_id"};
            SQLiteDatabase readableDatabase = faqStore.dbHelper.getReadableDatabase();
            cursor = readableDatabase.query("faqs", columns, null, null, null, null, null);
            if (cursor.moveToFirst()) {
              while (!cursor.isAfterLast()) {
                publishIds.add(cursor.getString(cursor.getColumnIndex("publish_id")));
                cursor.moveToNext();
              }
            }
          } catch (Exception e) {
            StringUtils.logError("HelpShiftDebug", "Error in getFaqsDataForSection", e);
          } finally {
            if (cursor != null) {
              cursor.close();
            }
          }
        }

        // Each stored faq route, for example "/faqs/42/", gets an empty etag in the request store
        // and is removed from the session's etags. The "/faqs/" route is then set to null before
        // the faq tables are dropped.
        for (String publishId : publishIds) {
          String route = "/faqs/" + publishId + "/";
          ((SupportComponents) ComponentRegistry.components).getNetworkRequestStore().storeEtag(route, "");
          SessionManager.Holder.INSTANCE.session.removeEtag(route);
        }
        ((SupportComponents) ComponentRegistry.components).getNetworkRequestStore().storeEtag("/faqs/", null);

        // Tables are dropped under the FaqStore singleton's lock; a failure is only logged and
        // migration goes on.
        FaqStore faqDatabase = FaqStore.Holder.instance;
        synchronized (faqDatabase) {
          try {
            SQLiteDatabase writableDatabase = faqDatabase.dbHelper.getWritableDatabase();
            faqDatabase.dbHelper.dropTables(writableDatabase);
          } catch (Exception e) {
            StringUtils.logError("HelpShiftDebug", "Error in clearDB", e);
          }
        }

        // clear the legacy storage
        SharedPreferences.Editor clearEditor = prefs.edit();
        clearEditor.clear();
        clearEditor.apply();
        SQLiteDatabase profilesDatabase = profileDbHelper.getWritableDatabase();
        if (profilesDatabase != null) {
          profilesDatabase.execSQL("DROP TABLE IF EXISTS profiles");
        }
        supportComponents.getUserStore().clearAll();
        migrationDependencies.getUserManager().deleteAllUsers();
        supportComponents.getKeyValueStore().storage.clear();

        MigrationState state = MigrationState.NOT_STARTED;
        if (!migrationVersion.isAtLeast(new SemVer("7.0.0"))) {
          // The device identifier, taken from preferences, the Android ID or the key-value store,
          // is written back to both stores.
          if (deviceIdentifier != null) {
            keyValueStore.storage.set("key_support_device_id", deviceIdentifier);
            deviceStore.set("key_support_device_id", deviceIdentifier);
          }

          ArrayList<LegacyEventId> legacyEventIds = new ArrayList<>();
          ArrayList<MigrationRecord> records = new ArrayList<>();
          // The default profile is recorded under the current active user's identifier, or under
          // the default user's if none is active. Only profiles with a server id become
          // MigrationRecords.
          if (defaultProfile != null && !StringUtils.isEmpty(defaultProfile.serverId)) {
            User2 activeUser = userDependencies.getUserManager().getActiveUser();
            User2 user = activeUser == null ? userDependencies.getUserManager().getDefaultUser() : activeUser;
            records.add(new MigrationRecord(user.identifier, defaultProfile.email, defaultProfile.name,
                defaultProfile.serverId, state));
          }
          if (!StringUtils.isEmptyList(profiles)) {
            for (ProfileDTO profile : profiles) {
              if (!StringUtils.isEmpty(profile.serverId)) {
                records.add(new MigrationRecord(profile.identifier, profile.email, profile.name, profile.serverId,
                    state));
              }
              // Every legacy profile gets an event id entry, even without a server id; invalid
              // entries are filtered out before they are stored.
              legacyEventIds.add(new LegacyEventId(profile.identifier, profile.saltedIdentifier));
            }
          }

          // store the legacy profiles
          if (!StringUtils.isEmptyList(records)) {
            DatabaseHelper userDatabase = profileDatabase.helper;
            synchronized (userDatabase) {
              SQLiteDatabase database = null;
              try {
                database = userDatabase.openDatabase();
                // All records go into one transaction. setTransactionSuccessful is reached only
                // when every insert returned, and the finally block's endTransaction rolls the
                // batch back otherwise.
                database.beginTransaction();
                for (MigrationRecord record : records) {
                  database.insert("legacy_profile_table", null, userDatabase.legacyProfileValues(record));
                }
                database.setTransactionSuccessful();
              } catch (Exception e) {
                StringUtils.logError("Helpshift_UserDB", "Error in storing legacy profiles", e);
              } finally {
                if (database != null) {
                  try {
                    database.endTransaction();
                  } catch (Exception e) {
                    StringUtils.logError("Helpshift_UserDB", "Error in storing legacy profiles in finally block", e);
                  }
                }
              }
            }
          }

          // store the legacy analytics event ids
          if (!StringUtils.isEmptyList(legacyEventIds)) {
            ArrayList<LegacyEventId> validEventIds = new ArrayList<>();
            for (LegacyEventId eventId : legacyEventIds) {
              // Entries that are null or have an empty identifier or event id are dropped, so only
              // complete pairs are inserted.
              if (eventId != null && !StringUtils.isEmpty(eventId.identifier) && !StringUtils.isEmpty(eventId.eventId)) {
                validEventIds.add(eventId);
              }
            }
            DatabaseHelper userDatabase = eventDatabase.helper;
            synchronized (userDatabase) {
              SQLiteDatabase database = null;
              try {
                database = userDatabase.openDatabase();
                database.beginTransaction();
                for (LegacyEventId eventId : validEventIds) {
                  database.insert("legacy_analytics_event_id_table", null, userDatabase.legacyEventValues(eventId));
                }
                database.setTransactionSuccessful();
              } catch (Exception e) {
                StringUtils.logError("Helpshift_UserDB", "Error in storing legacy analytics events", e);
              } finally {
                if (database != null) {
                  try {
                    database.endTransaction();
                  } catch (Exception e) {
                    StringUtils.logError("Helpshift_UserDB",
                        "Error in storing legacy analytics events in finally block", e);
                  }
                }
              }
            }
          }

          // restore the logged in user
          if (StringUtils.isEmpty(loginIdentifier)) {
            sdkSession.logout();
          } else if (profiles != null) {
            for (ProfileDTO profile : profiles) {
              if (loginIdentifier.equals(profile.identifier)) {
                HelpshiftUser.Builder builder = new HelpshiftUser.Builder(profile.identifier, profile.email);
                builder.name = profile.name;
                sdkSession.login(builder.build());
                break;
              }
            }
          }
        }

        // The eight contact-us flags read earlier override the default API config, and the result
        // is applied through a task on the session's serial runner.
        HashMap<String, Object> contactUsConfig = new HashMap<>();
        contactUsConfig.put("requireEmail", requireEmail);
        contactUsConfig.put("fullPrivacy", fullPrivacy);
        contactUsConfig.put("hideNameAndEmail", hideNameAndEmail);
        contactUsConfig.put("showSearchOnNewConversation", showSearchOnNewConversation);
        contactUsConfig.put("gotoConversationAfterContactUs", gotoConversationAfterContactUs);
        contactUsConfig.put("showConversationResolutionQuestion", showConversationResolutionQuestion);
        contactUsConfig.put("showConversationInfoScreen", showConversationInfoScreen);
        contactUsConfig.put("enableTypingIndicator", enableTypingIndicator);
        HashMap<String, Object> apiConfig = new HashMap<>(ConfigDefaults.getDefaultApiConfig());
        apiConfig.putAll(contactUsConfig);
        SdkSession currentSession = (SdkSession) ComponentRegistry.sdkSession;
        UpdateContactUsSettingsTask contactUsTask = new UpdateContactUsSettingsTask(currentSession, apiConfig, currentSession);
        currentSession.serialRunner.submit(contactUsTask).execute();
        // The saved time delta and custom meta are restored into the stores that were just
        // cleared.
        networkRequestStore.setServerTimeDelta(serverTimeDelta);
        customMetaStore.setCustomMeta(customMeta);
        if (!StringUtils.isEmpty(supportDeviceId)) {
          if (supportDeviceId == null) {
            supportKeyValueStore.storage.remove("key_support_device_id");
          } else {
            supportKeyValueStore.storage.set("key_support_device_id", supportDeviceId);
          }
        }
        // The sync state is reset so user data is synced again after the users were deleted and
        // re-created.
        migrationDependencies.getUserManager().getSyncManager().resetSyncState();
      } else {
        // conversation store clean up
        if (migrationVersion.isAtLeast(new SemVer("7.0.0")) && migrationVersion.isAtMost(new SemVer("7.1.0"))) {
          this.checkForConversationDuplicates(migrationDependencies, components);
        }

        // broken rejected conversation clean up
        if (migrationVersion.isAtLeast(new SemVer("7.0.0")) && migrationVersion.isAtMost(new SemVer("7.1.0"))) {
          this.brokenRejectedConversationsMigration(migrationDependencies, (SupportComponents) components);
        }
      }

    }

    // delete files
    legacyData.context.deleteFile("tfidf.db");

    // Any failure while deleting the lock or backup files is logged as a warning and does not stop
    // startup.
    try {
      // delete lock files
      String supportLockFilePath = context.getFilesDir() + File.separator + "__hs_supportkvdb_lock";
      File supportLockFile = new File(supportLockFilePath);
      if (supportLockFile.exists()) {
        supportLockFile.delete();
      }

      String lockFilePath = context.getFilesDir() + File.separator + "__hs_kvdb_lock";
      File lockFile = new File(lockFilePath);
      if (lockFile.exists()) {
        lockFile.delete();
      }

      // delete backup files
      File kvBackupDir = Environment.getExternalStoragePublicDirectory(".backups/" + context.getPackageName() + "/helpshift/databases/");
      // The backup directory is the public external ".backups/<package>/helpshift/databases/"
      // path. Files are deleted only when the directory and each file report that they can be
      // written.
      if (kvBackupDir != null && kvBackupDir.canWrite()) {
        File profilesDbBackup = new File(kvBackupDir, "__hs__db_profiles");
        if (profilesDbBackup.canWrite()) {
          profilesDbBackup.delete();
        }

        File kvBackupFile = new File(kvBackupDir, "__hs__kv_backup");
        if (kvBackupFile.canWrite()) {
          kvBackupFile.delete();
        }
      }
    } catch (Exception e) {
      StringUtils.logWarning("Helpshift_SupportMigr", "Error on deleting lock file: " + e);
    }

    // persist library version after migration
    if (!isCurrentVersionAfterMigration) {
      SharedPreferences.Editor editor = legacyData.prefs.edit();
      editor.putString("libraryVersion", "7.5.0");
      editor.apply();
    }

    // apply the install configs to the session
    Object fontObj = verifiedConfigs.get("font");

    // A non-String font, including the default null, clears the font in the session cache and in
    // its store.
    if (fontObj instanceof String) {
      String fontName = (String) fontObj;
      SessionCache sessionConfig = SessionManager.Holder.INSTANCE.store;
      sessionConfig.font = fontName;
      sessionConfig.store.set("font", fontName);
    } else {
      SessionCache sessionConfig = SessionManager.Holder.INSTANCE.store;
      sessionConfig.font = null;
      sessionConfig.store.set("font", null);
    }

    Object orientationObj = verifiedConfigs.get("screenOrientation");

    // A missing or non-Integer orientation falls back to -1, the same value as the install
    // default.
    if (orientationObj instanceof Integer) {
      SessionCache sessionConfig = SessionManager.Holder.INSTANCE.store;
      Integer screenOrientation = (Integer) orientationObj;
      sessionConfig.screenOrientation = screenOrientation;
      sessionConfig.store.set("screenOrientation", screenOrientation);
    } else {
      SessionCache sessionConfig = SessionManager.Holder.INSTANCE.store;
      Integer screenOrientation = -1;
      sessionConfig.screenOrientation = screenOrientation;
      sessionConfig.store.set("screenOrientation", screenOrientation);
    }

    Object supportNotificationChannelIdObj = verifiedConfigs.get("supportNotificationChannelId");

    // Only a String channel id is written back; other values stay in the map as they were.
    if (supportNotificationChannelIdObj instanceof String) {
      String supportNotificationChannelId = (String) supportNotificationChannelIdObj;
      verifiedConfigs.put("supportNotificationChannelId", supportNotificationChannelId);
    }

    Object notificationIconObj = verifiedConfigs.get("notificationIcon");

    // A drawable name is replaced by its resource id in the shared config map. getIdentifier
    // returns 0 when the name is not found, so an unknown name is stored as 0.
    if (notificationIconObj != null && notificationIconObj instanceof String) {
      String iconName = (String) notificationIconObj;
      int icon = app.getResources().getIdentifier(iconName, "drawable", app.getPackageName());
      verifiedConfigs.put("notificationIcon", icon);
    }

    Object notificationSoundObj = verifiedConfigs.get("notificationSound");

    // A sound name is resolved the same way, but as a raw resource.
    if (notificationSoundObj != null && notificationSoundObj instanceof String) {
      String soundName = (String) notificationSoundObj;
      int soundResourceId = app.getResources().getIdentifier(soundName, "raw", app.getPackageName());
      verifiedConfigs.put("notificationSound", soundResourceId);
    }

    Object disableAnimationsObj = verifiedConfigs.get("disableAnimations");

    // A non-Boolean value falls back to false in both the session cache field and its store.
    if (disableAnimationsObj instanceof Boolean) {
      SessionCache sessionConfig = SessionManager.Holder.INSTANCE.store;
      Boolean disableAnimations = (Boolean) disableAnimationsObj;
      sessionConfig.disableAnimations = disableAnimations;
      sessionConfig.store.set("disableAnimations", disableAnimations);
    } else {
      SessionCache sessionConfig = SessionManager.Holder.INSTANCE.store;
      Boolean disableAnimations = Boolean.FALSE;
      sessionConfig.disableAnimations = disableAnimations;
      sessionConfig.store.set("disableAnimations", disableAnimations);
    }

    // track launch event
    String version = StringUtils.getAppVersion(MigrationEnv.context);
    String lastVersion = MigrationEnv.legacy.prefs.getString("applicationVersion", "");

    // These steps run only when the stored app version differs from the current one, including the
    // first run when none is stored.
    if (!lastVersion.equals(version)) {
      MigrationData migrationData = MigrationEnv.data;
      int lastAppActivityTime = migrationData.counter.getLastActivityTime();

      String sessionPolicy = ((SdkSession) ComponentRegistry.sdkSession).appSettings.getRootConfig().sessionPolicy;

      // Policy "s" sets the last activity time to the current Unix time in seconds, for example
      // 1700000000. Policy "l" sets it to 0. Any other value keeps the stored time.
      if (sessionPolicy.equals("s")) {
        lastAppActivityTime = (int) (new Date().getTime() / 1000);
      } else if (sessionPolicy.equals("l")) {
        lastAppActivityTime = 0;
      }
      // Store last app activity timestamp, update inSession state
      migrationData.counter.setLastActivityTime(lastAppActivityTime);
      migrationData.counter.setInSession(0);

      // Store updated app version
      ((SdkSession) ComponentRegistry.sdkSession).appSettings.setLaunchEventTracked(false);
      MigrationEnv.legacy.saveApplicationVersion(version);
    }

    SdkSession sdkSession = (SdkSession) ComponentRegistry.sdkSession;
    // The merged configs, including any resolved icon and sound ids, are applied through the
    // serial runner, the same runner used for the contact-us task.
    UpdateAppSettingsTask task = new UpdateAppSettingsTask(sdkSession, verifiedConfigs);
    sdkSession.serialRunner.submit(task).execute();

    // delete error logs database
    app.deleteDatabase("__hs__db_error_reports");

    // default notification channel name change logic
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && StringUtils.getAndroidSdkInt(app) >= Build.VERSION_CODES.O) {
      NotificationManager notificationManager = StringUtils.getNotificationManager(app);

      if (notificationManager != null) {
        NotificationChannel defaultNotificationChannel =
            notificationManager.getNotificationChannel("helpshift_default_channel_id");

        if (defaultNotificationChannel != null) {
          CharSequence currentChannelName = defaultNotificationChannel.getName();
          String descCurrent = defaultNotificationChannel.getDescription();
          String defaultChannelName = app.getResources().getString(StringIds.hs__default_notification_channel_name);
          String defaultChannelDesc = app.getResources().getString(StringIds.hs__default_notification_channel_desc);

          // A channel name or description that no longer matches the current string resources is
          // rewritten. Creating a channel with an existing id updates its name and description but
          // keeps the importance, which is copied here anyway.
          boolean sDefaultNameChanged = !defaultChannelName.equals(currentChannelName);
          boolean sDefaultDescChanged = !defaultChannelDesc.equals(descCurrent);

          if (sDefaultNameChanged || sDefaultDescChanged) {
            NotificationChannel notificationChannel = new NotificationChannel("helpshift_default_channel_id",
                defaultChannelName, defaultNotificationChannel.getImportance());
            notificationChannel.setDescription(defaultChannelDesc);
            notificationManager.createNotificationChannel(notificationChannel);
          }
        }
      }
    }
  }

  @Override
  public boolean isEnabled() {
    // The support check runs while holding the session's lock.
    SdkSession sdkSession = (SdkSession) ComponentRegistry.sdkSession;
    boolean enabled;
    synchronized (sdkSession) {
      enabled = new EnableSupportCheck(sdkSession, sdkSession.dependencies, sdkSession.config).check();
    }
    return enabled;
  }

    @Override
    public void showConversation(Context context, String tokenString) {
        MigrationEnv.init(context.getApplicationContext());

        // A null token is logged and nothing is submitted.
        if (tokenString != null) {
          SdkSession sdkSession = (SdkSession) ComponentRegistry.sdkSession;
          SetPushTokenTask setPushTokenTask = new SetPushTokenTask(sdkSession, tokenString);
          sdkSession.serialRunner.submit(setPushTokenTask).execute();
        } else {
            StringUtils.logWarning("Helpshift_SupportInter", "Device Token is null");
        }
    }

    @Override
    public void setLanguage(String languageCode) {
      // Nothing happens unless the registry says a session should start. The language task is
      // posted to the main-thread handler, so it runs later on that thread.
      if (ComponentRegistry.shouldStartSession()) {
        TaskDispatcher dispatcher = TaskDispatcherHolder.instance;
        SdkLanguageTask task = new SdkLanguageTask(languageCode);
        ((MainThreadDispatcher) dispatcher).handler.post(task);
      }
    }

  @Override
  public boolean handleMessage(HelpshiftUser user) {
    return ((SdkSession) ComponentRegistry.sdkSession).login(user);
  }

  /**
   * Checks conversations across all users who have an active conversation. At the first server id
   * seen twice, it clears the conversation store, deletes all users, resets sync and returns. For
   * example, user A with "s1" and user B with "s1" triggers the wipe.
   */
  private void checkForConversationDuplicates(AppContext dependencies, ComponentContainer components) {
    ConversationStore conversationStore = ((SupportComponents) components).getUserStore();

    List<User2> supportUsers = dependencies.getUserManager().getAllUsers();

    // set to store all conv index
    Set<String> convIds = new HashSet<>();

    for (User2 supportUser : supportUsers) {
      // Users without an active conversation are skipped, so their conversations are never added
      // to the seen ids.
      if (dependencies.getConversationInboxManager().getInbox(supportUser).getActiveConversation() == null) {
        continue;
      }

      List<ConversationInfo> convs = conversationStore.getConversations(supportUser.localId);

      if (StringUtils.isEmptyList(convs)) {
        continue;
      }

      for (ConversationInfo conversation : convs) {
        // skip if server id is empty
        if (StringUtils.isEmpty(conversation.serverId)) {
          continue;
        }

        // duplicate entries
        if (convIds.contains(conversation.serverId)) {
          // delete conversations
          conversationStore.clearAll();
          dependencies.getUserManager().deleteAllUsers();
          dependencies.getUserManager().getSyncManager().resetSyncState();
          return;
        }

        convIds.add(conversation.serverId);
      }
    }
  }

  // conversation broken state clean up

  private void brokenRejectedConversationsMigration(AppContext dependencies, SupportComponents components) {
    // Walks every user's conversations. Each conversation that is REJECTED and not
    // state-consistent is migrated for that user and then written back with update(true, true).
    ConversationStore conversationStore = components.getUserStore();

    List<User2> supportUsers = dependencies.getUserManager().getAllUsers();

    // No users means nothing to migrate.
    if (StringUtils.isEmptyList(supportUsers)) {
      return;
    }

    for (User2 supportUser : supportUsers) {
      List<ConversationInfo> convs = conversationStore.getConversations(supportUser.localId);

      if (StringUtils.isEmptyList(convs)) {
        continue;
      }

      for (ConversationInfo c : convs) {
        // conversation is in rejected state and is broken
        if (c.issueState == IssueState.REJECTED && !c.isStateConsistent) {
          // migrate conversation
          c.migrate(components, dependencies, supportUser);
          // update in DB
          c.update(true, true);
        }
      }
    }
  }

}

/*
 * Serves as the lazily built registry of shared support components for one app context and its app
 * id, API key and domain. Most getters create their component on first call with double-checked
 * locking and return the same instance afterwards. Several of them pass getKeyValueStore(), so the
 * custom meta store, analytics store, answer cache, device and downloader all share one
 * IssueStorage. The device, profile, event, network-request and legacy-event stores are created
 * eagerly with the object and returned without locking. The user, account and session DAOs are
 * each built once on DatabaseHelper.getInstance(appContext).
 */
package app.store;

import android.content.Context;

import app.support.StringUtils;
import app.support.bridge.api.SdkBridge;
import app.support.common.core.TaskDecorator;
import app.support.core.SupportCore;
import app.support.core.storage.IssueStorage;
import app.support.core.storage.StorageSettings;
import app.support.data.dao.AccountDao;
import app.support.data.dao.DatabaseHelper;
import app.support.data.dao.DeviceDao;
import app.support.data.dao.EventDao;
import app.support.data.dao.ProfileDao;
import app.support.data.dao.SessionDao;
import app.support.data.dao.UserDao;
import app.support.persistence.api.DbStore;
import app.support.domain.api.Storage;
import app.support.platform.store.DeviceStore;
import app.support.platform.store.NetworkRequestStore;
import app.support.usersetup.db.EventDatabase;
import app.support.usersetup.db.ProfileDatabase;
import support.core.account.dao.LegacyEventCache;
import support.core.storage.events.UnsentEventsStore;

import com.helpshift.common.platform.Device;
import com.helpshift.downloader.SupportDownloader;

public class SupportComponents implements ComponentContainer {
    public final Context appContext;

    public CustomMetaStore metaStore;

    public AnalyticsStore analyticsStore;

    public IssueStorage keyValueStore;
    public SupportCore sdk;
    public Storage answerCache;
    public SupportDownloader downloader;
    public String domain;
    public String apiKey;
    public String appId;
    /**
     * Shared by getUserStore and getDbStore, so both return the same ConversationStore instance,
     * whichever is called first.
     */
    public ConversationStore dbStore;
    public ComponentProvider provider;
    public Context appContext2;

    public FaqMarkStore faqStore;
    public AttachmentStore attachmentStore;
    public StorageSettings settings;
    public SdkBridge deliveryCache;
    public HeaderStore legacyStore;
    public Device device;

    public TaskDecorator wrapperFactory;
    public EventDao eventDao;
    public DeviceDao deviceDao;
    public ProfileDao profileDao;
    public AccountDao accountDao;
    public UserDao userDao;
    public SessionDao sessionDao;
    public UnsentEventsStore unsentEventsStore;
    public final DeviceStore deviceStore = new DeviceStore();
    public final ProfileDatabase profileDatabase = new ProfileDatabase();
    public final EventDatabase eventDatabase = new EventDatabase();
    public final NetworkRequestStore networkRequestStore = new NetworkRequestStore();
    public final LegacyEventCache legacyEventCache = new LegacyEventCache();

    /**
     * Only stores the arguments; no component is built until its getter is first called.
     */
    public SupportComponents(Context appContext, String appId, String apiKey, String domain) {
        this.appContext = appContext;
        this.appId = appId;
        this.apiKey = apiKey;
        this.domain = domain;
    }

    public HeaderStore getLegacyStore() {
        if (legacyStore == null) {
            // Locks on the class object rather than this instance, so creation of the legacy store
            // is serialized across all SupportComponents instances while each instance keeps its
            // own field.
            synchronized (SupportComponents.class) {
                if (legacyStore == null) {
                    legacyStore = new HeaderStore();
                }
            }
        }
        return legacyStore;
    }

    public ConversationStore getUserStore() {
        if (this.dbStore == null) {
            synchronized (this) {
                if (this.dbStore == null) {
                    this.dbStore = new ConversationStore(appContext);
                }
            }
        }
        return this.dbStore;
    }

    public Storage getAnswerCache() {
        if (answerCache == null) {
            synchronized (this) {
                if (answerCache == null) {
                    // Built with the shared key-value store, which is created first if needed.
                    // Intrinsic locks are re-entrant, so calling getKeyValueStore inside this
                    // synchronized block does not deadlock.
                    answerCache = new NotificationStore(appContext, getKeyValueStore());
                }
            }
        }
        return answerCache;
    }

    public Device getDevice() {
        if (this.device == null) {
            synchronized (this) {
                if (this.device == null) {
                    // Wires the device to the shared key-value store and legacy store, the same
                    // two stores its getDeviceId later reads and writes.
                    AndroidDevice androidDevice = new AndroidDevice(appContext, getKeyValueStore(), getLegacyStore());
                    String deviceId = androidDevice.keyValueStore.getString("key_support_device_id");
                    // Mirror an already stored device id into the legacy store
                    if (!StringUtils.isEmpty(deviceId)) {
                        androidDevice.sessionStore.put("key_support_device_id", deviceId);
                    }
                    this.device = androidDevice;
                }
            }
        }
        return this.device;
    }

    public SupportDownloader getDownloader() {
        if (this.downloader == null) {
            synchronized (this) {
                if (this.downloader == null) {
                    // One DownloadManager per container, so its five-thread pool and per-URL
                    // listener map are shared by every caller of getDownloader.
                    this.downloader = new DownloadManager(this.appContext, getKeyValueStore());
                }
            }
        }
        return this.downloader;
    }

    public DbStore getDbStore() {
        if (this.dbStore == null) {
            synchronized (this) {
                if (this.dbStore == null) {
                    this.dbStore = new ConversationStore(appContext);
                }
            }
        }
        return this.dbStore;
    }

    public ComponentProvider getProvider() {
        if (this.provider == null) {
            synchronized (this) {
                if (this.provider == null) {
                    this.provider = new DefaultComponentProvider();
                }
            }
        }
        return this.provider;
    }

    public IssueStorage getKeyValueStore() {
        if (keyValueStore == null) {
            synchronized (this) {
                if (keyValueStore == null) {
                    // The IssueStorage created here is the instance every other getter passes on;
                    // it is built from appContext on first use.
                    keyValueStore = new IssueStorage(appContext);
                }
            }
        }
        return keyValueStore;
    }

    public UserDao getUserDao() {
        if (userDao == null) {
            synchronized (this) {
                if (userDao == null) {
                    // Each DAO is created once and reused afterwards, and all of them are built on
                    // the helper returned by DatabaseHelper.getInstance(appContext).
                    userDao = new UserDao(DatabaseHelper.getInstance(appContext));
                }
            }
        }
        return userDao;
    }

    public AccountDao getAccountDao() {
        if (accountDao == null) {
            synchronized (this) {
                if (accountDao == null) {
                    accountDao = new AccountDao(DatabaseHelper.getInstance(appContext));
                }
            }
        }
        return accountDao;
    }

    public CustomMetaStore getCustomMetaStore() {
        if (metaStore == null) {
            synchronized (this) {
                if (metaStore == null) {
                    metaStore = new CustomMetaStore(getKeyValueStore());
                }
            }
        }
        return metaStore;
    }

    public AnalyticsStore getAnalyticsStore() {
        if (analyticsStore == null) {
            synchronized (this) {
                if (analyticsStore == null) {
                    analyticsStore = new AnalyticsStore(getKeyValueStore());
                }
            }
        }
        return analyticsStore;
    }

    public SessionDao getSessionDao() {
        if (this.sessionDao == null) {
            synchronized (this) {
                if (this.sessionDao == null) {
                    this.sessionDao = new SessionDao(DatabaseHelper.getInstance(appContext));
                }
            }
        }
        return this.sessionDao;
    }

    public DeviceStore getDeviceStore() {
        // These stores are final fields created with the container, so their getters need no
        // locking.
        return deviceStore;
    }

    public ProfileDatabase getProfileDatabase() {
        return profileDatabase;
    }

    public EventDatabase getEventDatabase() {
        return eventDatabase;
    }

    public NetworkRequestStore getNetworkRequestStore() {
        return networkRequestStore;
    }

    public LegacyEventCache getLegacyEventCache() {
        return legacyEventCache;
    }

    public boolean isOnline() {
        // Delegates the connectivity check to StringUtils with the application context.
        return StringUtils.isOnline(appContext);
    }
}

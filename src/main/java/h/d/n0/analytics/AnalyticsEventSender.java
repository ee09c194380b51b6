/*
 * Collects analytics events in memory and posts batches of them as form data to /events/, together
 * with user, device, app and locale fields. Each event gets a random UUID and a seconds timestamp.
 * sendEvents takes its list as an argument and never reads or clears pendingEvents. When a send
 * fails in a way that can be retried, the full parameter map is stored in the shared unsent-events
 * store and a retry is scheduled. retryFailedEvents later replays the stored maps one by one,
 * deleting each entry once it succeeds or is rejected as non-retriable. pendingEvents is guarded
 * by this object's lock, and the unsent store is shared through the SupportComponents container.
 */
package h.d.n0.analytics;

import android.database.Cursor;
import android.os.Build;

import com.helpshift.analytics.AnalyticsEventType;
import com.helpshift.common.AutoRetryFailedEventDM;
import com.helpshift.common.exception.NetworkException;
import com.helpshift.common.exception.RootAPIException;

import app.support.StringUtils;
import support.core.account.dao.DatabaseHelper;
import support.core.account.dao.LegacyEventCache;
import app.usersetup.User2;
import support.core.common.RetryListener;
import support.core.common.domain.AppContext;
import app.net.upload.HttpRequest;
import app.net.upload.HttpStatusCodes;
import app.store.AndroidDevice;
import app.store.ComponentContainer;
import app.store.ComponentProvider;
import app.store.FunnelFormatter;
import app.store.SupportComponents;
import support.core.common.platform.network.FormRequestBody;
import support.core.common.platform.network.HttpResponse;
import support.core.config.settings.Settings2;
import support.core.storage.events.UnsentEventsStore;
import h.d.n0.event.AnalyticsEvent;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class AnalyticsEventSender implements RetryListener {

    /**
     * The fixed pattern and US symbols keep a period as the decimal separator in every default
     * locale. For example, 1234567 ms becomes 1234.567 s, formatted as "1234.567".
     */
    public static final DecimalFormat SECONDS_FORMAT = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));

    public final AppContext sdk;
    public final ComponentContainer sdkConfig;

    public final ComponentProvider deviceInfo;
    public final UnsentEventsStore unsentEvents;

    /**
     * Stays null until addEvent creates it on the first event; it is read and written only inside
     * synchronized methods.
     */
    public List<AnalyticsEvent> pendingEvents;
    public Settings2 sdkInfo;

    public AnalyticsEventSender(AppContext sdk, ComponentContainer sdkConfig) {
        this.sdk = sdk;
        this.sdkConfig = sdkConfig;
        SupportComponents components = (SupportComponents) sdkConfig;
        deviceInfo = components.getProvider();
        // The unsent events store is created lazily and shared
        if (components.unsentEventsStore == null) {
            synchronized (components) {
                // Checking again under the container's lock means concurrent constructors create
                // just one store, and every sender then shares it.
                if (components.unsentEventsStore == null) {
                    components.unsentEventsStore = new UnsentEventsStore(components.getKeyValueStore());
                }
            }
        }
        unsentEvents = components.unsentEventsStore;
        sdkInfo = sdk.getSettings();

        // Keys this sender by the ANALYTICS event type, the only type retryFailedEvents acts on.
        this.sdk.getAutoRetryFailedEventDM().f.put(AutoRetryFailedEventDM.EventType.ANALYTICS, this);
    }

    /**
     * Returns a copy, so callers can iterate or send it while new events keep arriving; with
     * nothing recorded, the result is an empty list, not null.
     */
    public synchronized List<AnalyticsEvent> getPendingEvents() {
        List<AnalyticsEvent> tempPendingEvents = new ArrayList<>();
        if (pendingEvents != null) {
            tempPendingEvents.addAll(pendingEvents);
        }
        return tempPendingEvents;
    }

    public synchronized void recordEvent(AnalyticsEventType type) {
        addEvent(type, null);
    }

    /**
     * The payload is a map holding a single "id" entry.
     */
    public synchronized void recordEventWithId(AnalyticsEventType type, String id) {
        Map<String, Object> data = new HashMap<>();
        data.put("id", id);
        addEvent(type, data);
    }

    @Override
    public void retryFailedEvents(AutoRetryFailedEventDM.EventType eventType) {
        NetworkException nonRetriable = NetworkException.NON_RETRIABLE;
        if (eventType != AutoRetryFailedEventDM.EventType.ANALYTICS) {
            // not the right event type
            return;
        }
        // Each stored entry is a complete parameter map from an earlier sendEvents call, so it is
        // resent unchanged with one request per entry.
        Map<String, HashMap<String, String>> unsentEventsMap = unsentEvents.getUnsentEvents();
        if (unsentEventsMap.size() > 0) {
            HttpRequest request = new HttpRequest("/events/", sdk, sdkConfig);
            for (String unsentId : unsentEventsMap.keySet()) {
                Map<String, String> params = unsentEventsMap.get(unsentId);
                try {
                    HttpResponse response = request.makeRequest(new FormRequestBody(params));
                    int status = response.status;
                    // Statuses in the non-retriable set are thrown as the shared NON_RETRIABLE
                    // exception, which the catch below recognises so that it deletes the entry.
                    if (HttpStatusCodes.NON_RETRIABLE_CODES.contains(status)) {
                        nonRetriable.serverStatusCode = status;
                        throw RootAPIException.c(null, nonRetriable);
                    }
                    // Any other status outside 200–299 is treated as unhandled; for example, 299
                    // passes and 300 fails.
                    if (response.status < 200 || response.status >= 300) {
                        NetworkException unhandled = NetworkException.UNHANDLED_STATUS_CODE;
                        unhandled.serverStatusCode = response.status;
                        throw RootAPIException.c(null, unhandled);
                    }
                    // An entry is removed only after a 2xx response, so a failed resend keeps it
                    // for the next retry.
                    unsentEvents.removeEvent(unsentId);
                } catch (RootAPIException e) {
                    // The comparison is by identity against the shared NON_RETRIABLE constant.
                    if (e.exceptionType == nonRetriable) {
                        unsentEvents.removeEvent(unsentId);
                    } else {
                        // Any other failure ends the loop, so this entry and the ones not yet
                        // tried stay stored.
                        throw e;
                    }
                }
            }
        }
    }

    public synchronized void addEvent(AnalyticsEventType type, Map<String, Object> data) {
        // A random UUID identifies the event, and the timestamp is the current time in seconds
        // with three decimals.
        String eventId = UUID.randomUUID().toString();
        String timestamp = SECONDS_FORMAT.format(System.currentTimeMillis() / 1000.0);
        AnalyticsEvent event = new AnalyticsEvent(eventId, type, data, timestamp);
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        pendingEvents.add(event);
    }

    public final void sendEvents(List<AnalyticsEvent> events, User2 user) {
        NetworkException nonRetriable = NetworkException.NON_RETRIABLE;
        // An empty list returns without making any request.
        if (StringUtils.isEmptyCollection(events)) {
            return;
        }
        // The whole batch is serialised into one string, which is sent under the "e" key.
        String jsonEventsList = ((FunnelFormatter) deviceInfo).formatEvents(events);
        HashMap<String, String> params = StringUtils.getUserRequestData(user);
        // Prefer the legacy analytics event ID stored for the user's identifier, else use the user's local ID
        String analyticsAcceptedId = "";
        // The legacy ID lookup runs only for a non-anonymous user with an identifier; everyone
        // else falls through to localId.
        if (!user.anonymous && !StringUtils.isEmpty(user.identifier)) {
            LegacyEventCache legacyEventCache = ((SupportComponents) sdkConfig).getLegacyEventCache();
            String identifier = user.identifier;
            if (!StringUtils.isEmpty(identifier)) {
                DatabaseHelper databaseHelper = legacyEventCache.databaseHelper;
                // Holding the helper's lock keeps this query from interleaving with other code
                // that synchronises on the same helper.
                synchronized (databaseHelper) {
                    Cursor cursor = null;
                    try {
                        cursor = databaseHelper.getDatabase().query("legacy_analytics_event_id_table", null,
                                "identifier = ?", new String[]{identifier}, null, null, null);
                        // Only the first matching row's analytics_event_id is used; with no row
                        // the value becomes null, and the code below then falls back to localId.
                        if (cursor.moveToFirst()) {
                            analyticsAcceptedId = cursor.getString(cursor.getColumnIndex("analytics_event_id"));
                        } else {
                            analyticsAcceptedId = null;
                        }
                    } catch (Exception e) {
                        StringUtils.logError("Helpshift_UserDB",
                                "Error in reading legacy analytics eventID with identifier", e);
                        analyticsAcceptedId = null;
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
            }
        }
        // For example, with no legacy ID found and a localId of 42, "id" is sent as "42".
        analyticsAcceptedId = StringUtils.isEmpty(analyticsAcceptedId) ? String.valueOf(user.localId) : analyticsAcceptedId;
        params.put("id", analyticsAcceptedId);
        params.put("e", jsonEventsList);
        AndroidDevice device = (AndroidDevice) ((SupportComponents) sdkConfig).getDevice();
        params.put("v", "7.5.0");
        params.put("os", Build.VERSION.RELEASE);
        params.put("av", StringUtils.getAppVersion(device.context));
        params.put("dm", Build.MODEL);
        params.put("s", sdkInfo.getString("sdkType"));
        String pluginVersion = sdkInfo.getString("pluginVersion");
        String runtimeVersion = sdkInfo.getString("runtimeVersion");
        // The optional fields pv, rv, cc and dln are added only when they are non-empty, so the
        // server never receives blank values for them.
        if (!StringUtils.isEmpty(pluginVersion)) {
            params.put("pv", pluginVersion);
        }
        if (!StringUtils.isEmpty(runtimeVersion)) {
            params.put("rv", runtimeVersion);
        }
        // Joins the os.version system property and Build.FINGERPRINT with a colon.
        params.put("rs", System.getProperty("os.version") + ":" + Build.FINGERPRINT);
        String countryCode = device.getSimCountryIso();
        if (!StringUtils.isEmpty(countryCode)) {
            params.put("cc", countryCode);
        }
        // Uses the default Locale's toString form, for example "en_US".
        params.put("ln", Locale.getDefault().toString());
        String dln = sdk.getLocaleManager().getSdkLanguage();
        if (!StringUtils.isEmpty(dln)) {
            params.put("dln", dln);
        }
        try {
            FormRequestBody data = new FormRequestBody(params);
            HttpRequest request = new HttpRequest("/events/", sdk, sdkConfig);
            HttpResponse response = request.makeRequest(data);
            int status = response.status;
            // Uses the same status rules as retryFailedEvents: non-retriable codes first, then
            // anything outside 200–299.
            if (HttpStatusCodes.NON_RETRIABLE_CODES.contains(status)) {
                nonRetriable.serverStatusCode = status;
                throw RootAPIException.c(null, nonRetriable);
            }
            if (response.status < 200 || response.status >= 300) {
                NetworkException unhandled = NetworkException.UNHANDLED_STATUS_CODE;
                unhandled.serverStatusCode = response.status;
                throw RootAPIException.c(null, unhandled);
            }
        } catch (RootAPIException e) {
            // A non-retriable failure is swallowed here, so those events are dropped without being
            // stored or retried.
            if (e.exceptionType != nonRetriable) {
                // The request may succeed later, so store the event and schedule a retry
                String unsentId = UUID.randomUUID().toString();
                UnsentEventsStore store = this.unsentEvents;
                // The new entry is added to the map read from the store, and the whole map is then
                // written back under "unsent_analytics_events" so that earlier entries are kept.
                HashMap<String, HashMap<String, String>> unsentEventsMap = store.getUnsentEvents();
                unsentEventsMap.put(unsentId, params);
                store.storage.backend.put("unsent_analytics_events", unsentEventsMap);
                sdk.getAutoRetryFailedEventDM().c(AutoRetryFailedEventDM.EventType.ANALYTICS, e.a());
                // The exception is rethrown after the events are stored, so the caller still sees
                // the failure.
                throw e;
            }
        }
    }
}

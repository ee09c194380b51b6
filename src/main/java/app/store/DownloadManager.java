/*
 * Downloads files by URL for many callers. Each request registers an EventListener for its URL and
 * picks internal or external storage from the requested directory type and the write-storage
 * permission. It then answers from the engine's cache, joins a download already running for that
 * URL, or schedules a new DownloadRunnable on a five-thread pool. Completion and progress reach
 * every listener for the URL through a ReportListener and a StatusListener built per call, and the
 * URL's listener set is dropped on completion. After construction, the listeners map is only
 * touched while holding this object's lock.
 */
package app.store;

import android.Manifest;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import app.support.StringUtils;
import app.support.common.core.NamedThreadFactory;
import app.support.common.core.network.RequestSigner;
import app.support.core.storage.IssueStorage;
import helpshift.listener.EventListener;
import app.support.network.download.engine.DownloadConfig;
import app.support.network.download.engine.DownloadEngine;
import app.support.network.download.engine.DownloadFinishHandler;
import app.support.network.download.engine.DownloadProgressHandler;
import app.support.network.download.engine.DownloadRunnable;
import app.callbacks.EventMarker;
import app.callbacks.ReportListener;
import app.callbacks.StatusListener;

import com.helpshift.common.platform.network.Method;
import com.helpshift.downloader.SupportDownloader;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DownloadManager implements SupportDownloader {

    public static final TimeUnit KEEP_ALIVE_UNIT = TimeUnit.SECONDS;

    public final DownloadEngine engine;
    public Context context;
    /**
     * Maps each URL to the callers waiting on it. A URL stays here from its first download call
     * until that download reports, or until the request is abandoned because external storage is
     * unavailable.
     */
    public Map<String, Set<EventListener>> listeners;

    public DownloadManager(Context context, IssueStorage keyValueStore) {
        this.context = context;
        listeners = new HashMap<>();

        StorageWriter storage = new StorageWriter(keyValueStore);
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<Runnable>();
        ThreadFactory factory = new NamedThreadFactory("sp-dwnld");
        // Core and maximum size are both 5 and the queue is unbounded, so at most five downloads
        // run at once and the rest wait in FIFO order. The one-second keep-alive only governs
        // threads above the core size.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(5, 5, 1L, KEEP_ALIVE_UNIT, queue, factory);
        engine = new DownloadEngine(context, storage, executor);
    }

    @Override
    public void download(final String url, boolean skipIndexing, StorageDirType storageDirType, final RequestSigner signer, EventListener listener) {
        final boolean listenerAdded;
        synchronized (this) {
            Set<EventListener> existingListeners = listeners.get(url);
            if (existingListeners == null) {
                existingListeners = new HashSet<>();
            }
            // add returns false when an equal listener is already waiting on this URL; that flag
            // later decides whether an abandoned request may unregister it.
            listenerAdded = existingListeners.add(listener);
            listeners.put(url, existingListeners);
        }

        String destination = null;

        boolean internalStorage = false;
        // The external downloads directory is only an option when write permission to external
        // storage is held; otherwise destination stays null.
        if (StringUtils.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            destination = Environment.DIRECTORY_DOWNLOADS;
        }
        // Ordinal 0 forces internal storage, ordinal 1 requires external storage, and ordinal 2
        // prefers external storage and falls back to internal. Any other ordinal keeps external
        // mode with whatever destination the permission check produced.
        switch (storageDirType.ordinal()) {
            case 2:
                if (destination == null) {
                    internalStorage = true;
                } else {
                    internalStorage = false;
                }
                break;

            case 0:
                destination = null;
                internalStorage = true;
                break;

            case 1:
                if (destination == null) {
                    // External storage was required but is not writable. The code undoes this
                    // call's registration, but only if this call added the listener, so an earlier
                    // identical registration survives. It then reports failure through onMessage
                    // and returns without downloading.
                    if (listenerAdded) {
                        synchronized (this) {
                            Set<EventListener> existingListeners = listeners.get(url);
                            if (existingListeners != null) {
                                existingListeners.remove(listener);
                                if (existingListeners.isEmpty()) {
                                    listeners.remove(url);
                                }
                            }
                        }
                    }
                    listener.onMessage(url);
                    return;
                }
                internalStorage = false;
                break;
        }

        DownloadConfig options = new DownloadConfig();
        options.useInternalStorage = internalStorage;
        options.useCache = true;
        options.isPersistent = true;
        options.directoryName = destination;

        // Signs the headers as a GET each time the engine asks for them; a
        // GeneralSecurityException from the signer propagates to the engine.
        EventMarker marker = new EventMarker() {
            @Override
            public Map<String, String> addHeaders(Map<String, String> headers) throws GeneralSecurityException {
                signer.sign(Method.GET, headers);
                return headers;
            }
        };

        final ReportListener downloadListener = new ReportListener() {
            @Override
            public void report(boolean success, String url, Object message) {
                // On success the message carries the stored file's path.
                String filePath = message.toString();
                if (success) {
                    // getListeners returns a copy, so callbacks run outside the lock without
                    // concurrent-modification risk. Removing the URL afterwards means the next
                    // request for it registers afresh.
                    for (EventListener eventListener : getListeners(url)) {
                        eventListener.onEvent(url, filePath);
                    }
                    synchronized (DownloadManager.this) {
                        listeners.remove(url);
                    }
                } else {
                    for (EventListener eventListener : getListeners(url)) {
                        eventListener.onMessage(url);
                    }
                    synchronized (DownloadManager.this) {
                        listeners.remove(url);
                    }
                }
            }
        };
        StatusListener statusListener = new StatusListener() {
            @Override
            public void onStatus(String url, int count) {
                // Progress counts are forwarded to every current listener, and the listener entry
                // for the URL is kept.
                for (EventListener eventListener : getListeners(url)) {
                    eventListener.onCount(url, count);
                }
            }
        };

        StringUtils.log("Helpshift_DownloadMngr", "Scheduling download in executor : " + url, null, null);
        // Serve from cache, join a running download of the same url, or schedule a new one
        if (options.useCache && !TextUtils.isEmpty(engine.getCachedFilePath(url))) {
            // Cache hit: reports success synchronously on the caller's thread with the cached
            // path, and no task is scheduled.
            downloadListener.report(true, url, engine.getCachedFilePath(url));
        } else if (engine.reportListeners.get(url) != null && engine.statusListeners.get(url) != null) {
            // Both engine queues already exist for this URL, so a download is scheduled or
            // running; adding to them lets that single result reach this caller too.
            engine.reportListeners.get(url).add(downloadListener);
            engine.statusListeners.get(url).add(statusListener);
        } else {
            // First request for the URL: the engine's listener queues are created before the task
            // executes, so the worker's progress and finish handlers find them.
            ConcurrentLinkedQueue<ReportListener> reportQueue = new ConcurrentLinkedQueue<>();
            reportQueue.add(downloadListener);
            engine.reportListeners.put(url, reportQueue);
            ConcurrentLinkedQueue<StatusListener> statusQueue = new ConcurrentLinkedQueue<>();
            statusQueue.add(statusListener);
            engine.statusListeners.put(url, statusQueue);
            DownloadFinishHandler finishHandler = new DownloadFinishHandler(engine, options);
            DownloadProgressHandler progressHandler = new DownloadProgressHandler(engine);
            DownloadRunnable task = new DownloadRunnable(engine.context, engine.storageWriter, url, skipIndexing, options, marker, finishHandler, progressHandler);
            engine.executor.execute(task);
        }
    }

    /**
     * Returns a snapshot copy, empty when the URL has no listeners, so callers can iterate without
     * holding the lock.
     */
    public final synchronized Set<EventListener> getListeners(String url) {
        Set<EventListener> eventListeners = listeners.get(url);
        if (eventListeners == null) {
            eventListeners = new HashSet<>();
        }
        return new HashSet<>(eventListeners);
    }
}

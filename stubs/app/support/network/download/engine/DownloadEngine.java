// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): runs downloads on an executor; only the members used.
package app.support.network.download.engine;

import android.content.Context;

import app.callbacks.ReportListener;
import app.callbacks.StatusListener;
import app.store.StorageWriter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ThreadPoolExecutor;

public class DownloadEngine {
    public final Context context;
    public final StorageWriter storageWriter;
    public final ThreadPoolExecutor executor;
    /** Who waits for each url's result and progress. */
    public final Map<String, ConcurrentLinkedQueue<ReportListener>> reportListeners = new ConcurrentHashMap<>();
    public final Map<String, ConcurrentLinkedQueue<StatusListener>> statusListeners = new ConcurrentHashMap<>();

    public DownloadEngine(Context context, StorageWriter storageWriter, ThreadPoolExecutor executor) {
        this.context = context;
        this.storageWriter = storageWriter;
        this.executor = executor;
    }

    /** The cached file of a url; nothing is cached here. */
    public String getCachedFilePath(String url) {
        return null;
    }
}

// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): one download; there is no support server here, so running it fetches nothing.
package app.support.network.download.engine;

import android.content.Context;

import app.callbacks.EventMarker;
import app.store.StorageWriter;

public class DownloadRunnable implements Runnable {
    public final String url;

    public DownloadRunnable(Context context, StorageWriter storageWriter, String url, boolean skipIndexing,
                            DownloadConfig config, EventMarker headers, DownloadFinishHandler finishHandler,
                            DownloadProgressHandler progressHandler) {
        this.url = url;
    }

    @Override
    public void run() {
    }
}

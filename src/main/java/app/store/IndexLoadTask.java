/*
 * Runs an sdk sync, and from the resulting message decides whether to start loading the search
 * index on a background daemon thread, recording that the load started.
 */
package app.store;

import android.os.Handler;
import android.os.Message;

import app.support.core.SearchIndexLoader;
import app.support.core.SupportCore;
import app.support.core.index.IndexLoadState;

public class IndexLoadTask implements Runnable {
    public final SdkHolder holder;

    public IndexLoadTask(SdkHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Both handlers are created on the thread running this task, so that thread needs a
        // Looper; the overridden one acts on messages delivered to it.
        holder.sdk.sync(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Any result other than 2 starts loading the index in the background
                if (msg.what != 2) {
                    SupportCore sdk = holder.sdk;
                    Thread thread = new Thread(new SearchIndexLoader(sdk), "HS-load-index");
                    // Daemon thread, so it alone does not keep the process's JVM alive.
                    thread.setDaemon(true);
                    thread.start();
                    IndexLoadState.onLoadStarted();
                }
            }
        }, new Handler(), null);
    }
}

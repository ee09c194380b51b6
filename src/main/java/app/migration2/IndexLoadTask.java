/*
 * Loads the search index from storage. If loading fails with an I/O, class-cast or class-not-found
 * error, it rebuilds the index and tries to load it once more. A failure on that second attempt is
 * logged and not rethrown.
 */
package app.migration2;

import app.support.SdkUtils;

import java.io.IOException;

public class IndexLoadTask implements Runnable {

    public final ApiData manager;

    public IndexLoadTask(ApiData manager) {
        this.manager = manager;
    }

	@Override
    public void run() {
        try {
            manager.helper.loadIndex();
        } catch (ClassCastException | IOException | ClassNotFoundException e) {
            // Those three exception types are treated as signs of a corrupt or outdated stored
            // index.
            SdkUtils.logError("Helpshift_ApiData", "Exception while loading index: trying to re-create the index", e);
            manager.rebuildIndex();
            try {
                // This is the only retry. A second failure of any exception type is logged and
                // ends the task.
                manager.helper.loadIndex();
            } catch (Exception e2) {
                SdkUtils.logError("Helpshift_ApiData", "Exception caught again, while loading index: ", e2);
            }
        }
    }
}

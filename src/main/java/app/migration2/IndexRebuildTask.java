/*
 * Rebuilds the search index of the given data manager when run, so the rebuild can be queued on a
 * background executor.
 */
package app.migration2;

public class IndexRebuildTask implements Runnable {

    public final ApiData manager;

    public IndexRebuildTask(ApiData manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.rebuildIndex();
    }
}

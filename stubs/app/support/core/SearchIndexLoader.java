// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): loads the FAQ search index of a core.
package app.support.core;

public class SearchIndexLoader implements Runnable {
    public final SupportCore core;

    public SearchIndexLoader(SupportCore core) {
        this.core = core;
    }

    @Override
    public void run() {
    }
}

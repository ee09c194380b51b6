// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): told of a download's progress.
package app.support.network.download.engine;

public class DownloadProgressHandler {
    public final DownloadEngine engine;

    public DownloadProgressHandler(DownloadEngine engine) {
        this.engine = engine;
    }
}

// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): told when a download ends.
package app.support.network.download.engine;

public class DownloadFinishHandler {
    public final DownloadEngine engine;
    public final DownloadConfig config;

    public DownloadFinishHandler(DownloadEngine engine, DownloadConfig config) {
        this.engine = engine;
        this.config = config;
    }
}

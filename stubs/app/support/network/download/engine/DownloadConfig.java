// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): the options of one download.
package app.support.network.download.engine;

public class DownloadConfig {
    public boolean useInternalStorage;
    public boolean useCache;
    public boolean isPersistent;
    public String directoryName;
}

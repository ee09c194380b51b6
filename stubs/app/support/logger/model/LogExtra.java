// Stand-in for the support SDK's log extra (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the
// SDK calls it but does not hold it): a key and a value attached to a log line.
package app.support.logger.model;

public class LogExtra {
    public final String key;
    public final Object value;

    public LogExtra(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}

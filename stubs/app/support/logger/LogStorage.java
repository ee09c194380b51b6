// Stand-in for LogStorage of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the stored error logs; only the members the copy calls.
package app.support.logger;

import app.support.logger.records.LogRecord;

import java.util.List;

public class LogStorage {
    public int count(int level) {
        return 0;
    }

    public List<LogRecord> getAll() {
        return null;
    }
}

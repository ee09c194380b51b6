// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): the FAQ data manager; only the members called.
package app.migration2;

import android.content.Context;

import app.support.logger.records.LogRecord;

import java.util.List;

public class ApiData {
    public final ApiDataStorage helper;
    /** Where the FAQ sections are kept. */
    public Object sectionDao;

    public ApiData(Context context) {
        helper = new ApiDataStorage(context);
    }

    /** Rebuilds the FAQ search index; there are no FAQs here, so there is nothing to index. */
    public void rebuildIndex() {
    }

    /** Sends stored error reports; there is no report service here. */
    public void sendErrorReports(List<LogRecord> records) {
    }
}

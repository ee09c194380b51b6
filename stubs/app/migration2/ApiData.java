// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): the FAQ data manager; only the members called.
package app.migration2;

import android.content.Context;

import com.helpshift.support.Section;

import app.support.logger.records.LogRecord;
import app.support.migration.storage.FaqStore;

import java.util.ArrayList;

import java.util.List;

public class ApiData {
    public final ApiDataStorage helper;
    /** Where the FAQ sections are kept. */
    public Object sectionDao;
    /** Where the FAQs are kept. */
    public Object faqDao = FaqStore.Holder.instance;

    public ApiData(Context context) {
        helper = new ApiDataStorage(context);
    }

    /** The FAQ sections; there are no FAQs here, so there are none. */
    public ArrayList<Section> getSections() {
        return new ArrayList<>();
    }

    /** Rebuilds the FAQ search index; there are no FAQs here, so there is nothing to index. */
    public void rebuildIndex() {
    }

    /** Sends stored error reports; there is no report service here. */
    public void sendErrorReports(List<LogRecord> records) {
    }
}

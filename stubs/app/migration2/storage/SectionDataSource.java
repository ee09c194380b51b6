// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): where the FAQ sections are kept; only the member called.
package app.migration2.storage;

import com.helpshift.support.Section;

public interface SectionDataSource {
    Section getSection(String publishId);
}

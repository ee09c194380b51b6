// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): the FAQ data store; only the members called.
package app.migration2;

import java.io.IOException;

public class ApiDataStorage {
    /** Loads the FAQ search index; there is none here. */
    public void loadIndex() throws IOException, ClassNotFoundException {
    }
}

// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): the form fields of an SDK request, as a type.
package app.support.core.store.http;

import java.util.HashMap;
import java.util.Map;

public class FormRequestBody {
    public final Map<String, String> fields;
    /** Request headers by name; none until added. */
    public final Map<String, String> headers = new HashMap<>();

    public FormRequestBody(Map<String, String> fields) {
        this.fields = fields;
    }
}

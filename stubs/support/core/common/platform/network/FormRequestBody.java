// Stand-in for FormRequestBody of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): a form request body; only the members the copy calls.
package support.core.common.platform.network;

import java.util.Map;

public class FormRequestBody {
    public final Map<String, String> params;

    public FormRequestBody(Map<String, String> params) {
        this.params = params;
    }
}

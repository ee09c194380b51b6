// Stand-in for HttpRequest of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): a request to the support service (there is none here: every request gets no answer); only the members the copy calls.
package app.net.upload;

import app.store.ComponentContainer;
import support.core.common.platform.network.FormRequestBody;
import support.core.common.platform.network.HttpResponse;

public class HttpRequest {
    public final String path;

    public HttpRequest(String path, Object dependencies, ComponentContainer config) {
        this.path = path;
    }

    /** Status 0: the support service is not reachable from this build. */
    public HttpResponse makeRequest(FormRequestBody body) {
        return new HttpResponse(0);
    }
}

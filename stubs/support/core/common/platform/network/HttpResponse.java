// Stand-in for HttpResponse of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): a response of the support service; only the members the copy calls.
package support.core.common.platform.network;

import java.util.ArrayList;
import java.util.List;

public class HttpResponse {
    public final int status;
    public final List<HttpHeader> headers = new ArrayList<>();
    public String body;

    public HttpResponse(int status) {
        this.status = status;
    }
}

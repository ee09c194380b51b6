// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): one link of the SDK's HTTP client chain.
package app.net.upload;

import app.support.core.store.http.FormRequestBody;
import app.support.core.store.http.HttpResponse;

public interface HttpClient {
    HttpResponse intercept(FormRequestBody request);
}

// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): the answer to an SDK request; only the member read.
package app.support.core.store.http;

public class HttpResponse {
    public int statusCode;
}

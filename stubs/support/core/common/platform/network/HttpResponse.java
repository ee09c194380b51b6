// Stand-in for HttpResponse of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): a response of the support service; only the members the copy calls.
package support.core.common.platform.network;

public class HttpResponse {
    public final int status;

    public HttpResponse(int status) {
        this.status = status;
    }
}

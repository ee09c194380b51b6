/* Stand-in for the support SDK's request executor: only the members the app's copy calls. */
package app.net.upload;

import app.store.ComponentContainer;
import support.core.common.platform.network.FormRequestBody;
import support.core.common.platform.network.HttpResponse;

/** Sends the request it was built with and hands back the service's answer. */
public class RequestExecutor implements HttpClient {
    public final HttpRequest request;
    public final ComponentContainer config;

    public RequestExecutor(HttpRequest request, ComponentContainer config) {
        this.request = request;
        this.config = config;
    }

    @Override
    public app.support.core.store.http.HttpResponse intercept(app.support.core.store.http.FormRequestBody body) {
        app.support.core.store.http.HttpResponse response = new app.support.core.store.http.HttpResponse();
        response.statusCode = execute(new FormRequestBody(body.fields), 1).status;
        return response;
    }

    /** tries: how many times the SDK may send it; the stand-in's request is answered at once, so it is sent once. */
    public HttpResponse execute(FormRequestBody body, int tries) {
        return request.makeRequest(body);
    }
}

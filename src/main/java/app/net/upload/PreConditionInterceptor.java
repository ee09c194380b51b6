/*
 * Wraps another HttpClient and forwards each request to it unchanged. If the response status
 * equals PRE_CONDITION_FAILED, it throws a RootAPIException carrying USER_PRE_CONDITION_FAILED;
 * any other response is returned untouched.
 */
package app.net.upload;

import com.helpshift.common.exception.NetworkException;
import com.helpshift.common.exception.RootAPIException;

import app.support.core.store.http.FormRequestBody;
import app.support.core.store.http.HttpResponse;

public class PreConditionInterceptor implements HttpClient {

    public final HttpClient next;

    public PreConditionInterceptor(HttpClient next) {
        this.next = next;
    }

    @Override
    public HttpResponse intercept(FormRequestBody request) {
        // The wrapped client always runs first; the status check applies only to the response it
        // returns.
        final HttpResponse response = next.intercept(request);

        if (response.statusCode == HttpStatusCodes.PRE_CONDITION_FAILED.intValue()) {
            throw RootAPIException.c(null, NetworkException.USER_PRE_CONDITION_FAILED);
        }

        return response;
    }
}

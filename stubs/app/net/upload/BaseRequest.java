/* Stand-in for the support SDK's base of its network requests: only the members the app's copy calls. */
package app.net.upload;

import com.helpshift.common.platform.network.Method;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.store.ComponentContainer;
import app.support.common.domain.AppContext;
import app.support.core.store.http.FormRequestBody;
import app.support.core.store.http.Header;
import app.support.core.store.http.Request;

/**
 * A request to one endpoint of the support service; subclasses build what is sent.
 */
public abstract class BaseRequest {
    public final String endpoint;
    public final AppContext appContext;
    public final ComponentContainer config;

    public BaseRequest(String endpoint, AppContext appContext, ComponentContainer config) {
        this.endpoint = endpoint;
        this.appContext = appContext;
        this.config = config;
    }

    public abstract Request prepareRequest(FormRequestBody request);

    /** The path the request goes to: its endpoint. */
    public String buildUrl() {
        return endpoint;
    }

    /** Adds the fields every request carries for method; this build signs nothing, so there are none. */
    public void addHeaders(Method method, Map<String, String> fields) {
    }

    /** The given headers as a list the caller may add to. */
    public List<Header> getHeaders(Map<String, String> headers, FormRequestBody request) {
        List<Header> list = new ArrayList<>();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            list.add(new Header(entry.getKey(), entry.getValue()));
        }
        return list;
    }
}

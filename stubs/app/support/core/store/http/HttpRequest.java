/* Stand-in for the support SDK's multipart upload request: only the members the app's copy calls. */
package app.support.core.store.http;

import com.helpshift.common.platform.network.Method;

import java.util.List;
import java.util.Map;

public class HttpRequest implements Request {
    public final Method method;
    public final String url;
    /** Form fields; the file to upload is named by one of them. */
    public final Map<String, String> fields;
    public final String mimeType;
    public final List<Header> headers;
    /** Milliseconds. */
    public final int timeout;

    public HttpRequest(Method method, String url, Map<String, String> fields, String mimeType, List<Header> headers, int timeout) {
        this.method = method;
        this.url = url;
        this.fields = fields;
        this.mimeType = mimeType;
        this.headers = headers;
        this.timeout = timeout;
    }
}

/*
 * Builds the POST request for a screenshot upload from a form body whose "screenshot" field holds
 * a file path. The file's MIME type must be in MimeUtils.SUPPORTED_MIME_TYPES, otherwise a
 * RootAPIException with UNSUPPORTED_MIME_TYPE is thrown before any request is built. It then
 * combines the URL from buildUrl, the string-copied form fields and the base-class headers with
 * two multipart headers into an HttpRequest.
 */
package app.net.upload;

import com.helpshift.common.exception.NetworkException;
import com.helpshift.common.exception.RootAPIException;
import com.helpshift.common.platform.network.Method;

import app.support.StringUtils;
import app.support.common.domain.AppContext;
import app.store.ComponentContainer;
import app.support.core.store.http.FormRequestBody;
import app.support.core.store.http.Header;
import app.support.core.store.http.HttpRequest;
import app.support.core.store.http.Request;
import app.support.util.MimeUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

public class ScreenshotUploadRequest extends BaseRequest {

    public ComponentContainer config;

    public ScreenshotUploadRequest(String endpoint, AppContext appContext, ComponentContainer config) {
        super(endpoint, appContext, config);
        this.config = config;
    }

    @Override
    public Request prepareRequest(FormRequestBody request) {
        final Method method = Method.POST;
        // Only the path is used here, to derive the MIME type; the file itself is not opened in
        // this method.
        File screenshotFile = new File(request.fields.get("screenshot"));

        String mimeType = MimeUtils.getMimeType(screenshotFile.getPath());
        if (!MimeUtils.SUPPORTED_MIME_TYPES.contains(mimeType)) {
            throw RootAPIException.c(null, NetworkException.UNSUPPORTED_MIME_TYPE);
        }

        final String path = buildUrl();
        Map<String, String> fields = StringUtils.toStringMap(request.fields);
        // addHeaders receives this copied map, the same map that becomes the request's fields.
        addHeaders(method, fields);

        List<Header> headers = getHeaders(request.headers, request);
        headers.add(new Header("Connection", "Keep-Alive"));
        // The multipart boundary is the fixed string "*****".
        headers.add(new Header("Content-Type", "multipart/form-data;boundary=*****"));

        // The final argument is 30 * 1000 = 30000.
        return new HttpRequest(method, path, fields, mimeType, headers, 30 * 1000);
    }

}

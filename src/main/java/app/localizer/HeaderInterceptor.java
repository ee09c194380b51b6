/*
 * OkHttp interceptor that sets one fixed header, named and valued at construction, on every
 * request passing through the chain; UpdateListener installs it with the hashed secret under
 * X-Authorization.
 */
package app.localizer;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    public final String headerName;
    public final String headerValue;

    public HeaderInterceptor(DefaultProvider defaultProvider, String K_AUTHORIZATION, String secretHash) {
        this.headerName = K_AUTHORIZATION;
        this.headerValue = secretHash;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request original = chain.request();
        Request.Builder builder = original.newBuilder()
                .header(this.headerName, this.headerValue);

        // Rebuilding with the original method and body leaves the rest of the request as it was,
        // and header() replaces any existing header of that name instead of adding a second one.
        Request request = builder.method(original.method(), original.body()).build();
        return chain.proceed(request);
    }
}

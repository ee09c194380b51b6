/* Stand-in for the support SDK's GET request: only the members the app's copy calls. */
package app.support.common.domain.network;

import app.net.upload.HttpRequest;
import app.store.ComponentContainer;

public class GetRequest extends HttpRequest {
    public GetRequest(String path, Object dependencies, ComponentContainer config) {
        super(path, dependencies, config);
    }
}

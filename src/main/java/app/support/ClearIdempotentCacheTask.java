/*
 * Sends every idempotent request id held in the analytics store to the /clear-idempotent-cache/
 * endpoint as one JSON array form field, then empties that set. Nothing is sent when the set is
 * empty, and the request, executor and store all come from the session's config container.
 */
package app.support;

import app.support.common.domain.BaseTask;
import app.net.upload.HttpRequest;
import app.net.upload.RequestExecutor;
import app.store.FunnelFormatter;
import app.store.SupportComponents;
import support.core.common.platform.network.FormRequestBody;

import org.json.JSONArray;

import java.util.HashMap;
import java.util.Set;

/**
 * Task that asks the backend to clear its idempotent cache for the stored request ids.
 */
public class ClearIdempotentCacheTask extends BaseTask {
    public final SdkSession session;

    public ClearIdempotentCacheTask(SdkSession session) {
        this.session = session;
    }

    @Override
    public void execute() {
        HttpRequest httpRequest = new HttpRequest("/clear-idempotent-cache/", session.dependencies, session.config);
        RequestExecutor httpClient = new RequestExecutor(httpRequest, session.config);
        // This is the same set object that is cleared after the send, so ids are removed only once
        // execute has returned without throwing.
        Set<String> idempotentRequestIds = ((SupportComponents) session.config).getAnalyticsStore().idempotentRequestIds;
        if (!idempotentRequestIds.isEmpty()) {
            if ((FunnelFormatter) ((SupportComponents) session.config).getProvider() == null) {
                throw null;
            }
            // For example, ids {a, b} become ["a","b"], in the set's iteration order.
            String payload = new JSONArray(idempotentRequestIds).toString();
            HashMap<String, String> params = new HashMap<>();
            params.put("request_ids", payload);
            // If this call throws, the clear below is skipped and the ids stay in the set.
            httpClient.execute(new FormRequestBody(params), 3);
            ((SupportComponents) session.config).getAnalyticsStore().idempotentRequestIds.clear();
        }
    }
}

/*
 * Runnable that starts the shared support bridge with the stored application, identifiers and
 * options. It skips the start when the component registry already reports initialization.
 */
package app.support;

import android.app.Application;

import app.support.core.ComponentRegistry;

import java.util.Map;

public final class InitTask implements Runnable {
    public final Application application;
    public final String appId;
    public final String apiKey;
    public final String domain;
    public final Map options;

    public InitTask(Application application, String appId, String apiKey, String domain, Map options) {
        this.application = application;
        this.appId = appId;
        this.apiKey = apiKey;
        this.domain = domain;
        this.options = options;
    }

    @Override
    public void run() {
        // The flag is checked when the task runs rather than when it is built, so the registry's
        // state at execution time decides whether start is called.
        if (ComponentRegistry.initialized.get()) {
            return;
        }
        StringUtils.bridge.start(application, appId, apiKey, domain, options);
    }
}

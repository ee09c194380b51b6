// Stand-in for com.helpshift.util.concurrent.ApiExecutorFactory (Helpshift SDK, not served by the registry): the
// SDK's API calls run one after another on one background handler thread.
package com.helpshift.util.concurrent;

import android.os.Handler;
import android.os.HandlerThread;

public final class ApiExecutorFactory {
    private static ApiExecutor handlerExecutor;

    private ApiExecutorFactory() {
    }

    public static synchronized ApiExecutor getHandlerExecutor() {
        if (handlerExecutor == null) {
            HandlerThread thread = new HandlerThread("HelpshiftApiExecutor");
            thread.start();
            Handler handler = new Handler(thread.getLooper());
            handlerExecutor = handler::post;
        }
        return handlerExecutor;
    }
}

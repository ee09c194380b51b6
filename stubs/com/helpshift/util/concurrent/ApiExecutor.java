// Stand-in for com.helpshift.util.concurrent.ApiExecutor (Helpshift SDK, not served by the registry).
package com.helpshift.util.concurrent;

public interface ApiExecutor {
    void runAsync(Runnable runnable);
}

/*
 * Holds the Context and the LifecycleListener that subclasses such as ForegroundDetector notify.
 */
package app.lifecycle;

import android.content.Context;

public abstract class BaseLifecycleTracker {
    public Context context;
    public LifecycleListener listener;

    public BaseLifecycleTracker(Context context) {
        this.context = context;
    }
}

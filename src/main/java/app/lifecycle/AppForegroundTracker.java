/*
 * Concrete tracker that adds nothing beyond the base context and listener.
 */
package app.lifecycle;

import android.content.Context;

public class AppForegroundTracker extends BaseLifecycleTracker {
    public AppForegroundTracker(Context context) {
        super(context);
    }
}

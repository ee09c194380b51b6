/*
 * Callback notified when the app moves to the background or foreground.
 */
package app.lifecycle;

import android.content.Context;

public interface LifecycleListener {
    void onBackground(Context context);

    void onForeground(Context context);
}

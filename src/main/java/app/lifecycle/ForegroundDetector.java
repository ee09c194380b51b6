package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * This class detects when our host app has come to the foreground. And it
 * detects when we have gone to the background.
 */
public class ForegroundDetector extends BaseLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public boolean inForeground;
    public int startedCount;
    public int stoppedCount;
    public boolean configChanging = false;

    public ForegroundDetector(Application application) {
        super(application);
        // remove then add ensures that this component only subscribes only once to the event stream
        application.unregisterActivityLifecycleCallbacks(this);
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        if (!configChanging) {
            if (!inForeground && listener != null) listener.onForeground(context);
            inForeground = true;
        }
        // Cleared on every start so only the start right after such a stop is skipped.
        configChanging = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        stoppedCount++;
        // A stop caused by a configuration change is remembered so the next start is not reported
        // as foreground; a null activity counts as a normal stop.
        configChanging = activity == null ? false : activity.isChangingConfigurations();

        if (!configChanging) {
            // Background only once every started activity has stopped, e.g. 3 starts and 3 stops.
            if (startedCount == stoppedCount) {
                inForeground = false;
                if (listener != null) listener.onBackground(context);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

package app.util.threading;

import android.os.Handler;
import android.os.Looper;

/**
 * Stands in for the support SDK's main-thread dispatcher (the part the in-app copy does not hold);
 * only the member the copy reads.
 */
public class HandlerDispatcher {
    public Handler handler = new Handler(Looper.getMainLooper());
}

// Stand-in for MainThreadDispatcher of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the dispatcher that posts to the main thread; only the members the copy calls.
package app.support.component.thread;

import android.os.Handler;
import android.os.Looper;

public class MainThreadDispatcher extends TaskDispatcher {
    public final Handler handler = new Handler(Looper.getMainLooper());
}

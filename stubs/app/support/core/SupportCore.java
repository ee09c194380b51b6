// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): the FAQ core; only the members called.
package app.support.core;

import android.os.Handler;

public class SupportCore {
    /** Syncs the FAQs; there is no support server here, so neither handler is ever told. */
    public void sync(Handler onSuccess, Handler onFailure, Object extra) {
    }
}

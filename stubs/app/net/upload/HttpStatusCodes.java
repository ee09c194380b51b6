// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): the HTTP statuses the SDK checks; only the ones called.
package app.net.upload;

import java.util.Collections;
import java.util.Set;

public final class HttpStatusCodes {
    public static final Integer PRE_CONDITION_FAILED = 412;
    public static final Integer NOT_MODIFIED = 304;
    public static final Integer NOT_FOUND = 404;
    /** Gone: the content was removed. */
    public static final Integer CONTENT_REMOVED = 410;
    /** A status after which a retry would fail the same way (the stand-in takes 400, Bad Request). */
    public static final Integer NON_RETRIABLE_CODE = 400;
    public static final Set<Integer> NON_RETRIABLE_CODES = Collections.singleton(NON_RETRIABLE_CODE);

    private HttpStatusCodes() {
    }
}

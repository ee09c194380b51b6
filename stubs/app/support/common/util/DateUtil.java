/* Stand-in for the support SDK's date helper: only the members the app's copy calls. */
package app.support.common.util;

import java.time.Instant;

public final class DateUtil {
    private DateUtil() {
    }

    /** An ISO-8601 UTC time such as "2020-01-31T10:15:30.000Z", as epoch milliseconds. */
    public static long parseTimestamp(String time) {
        return Instant.parse(time).toEpochMilli();
    }
}

/* Stand-in for the support SDK's MIME type helper: only the members the app's copy calls. */
package app.support.util;

import java.net.URLConnection;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class MimeUtils {
    /** The image types a screenshot may have. */
    public static final Set<String> SUPPORTED_MIME_TYPES = new HashSet<>(Arrays.asList("image/jpeg", "image/png"));

    private MimeUtils() {
    }

    /** The MIME type of the file at path, by its extension; null when unknown. */
    public static String getMimeType(String path) {
        return URLConnection.guessContentTypeFromName(path);
    }
}

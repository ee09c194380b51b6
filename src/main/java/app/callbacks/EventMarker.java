package app.callbacks;

import java.security.GeneralSecurityException;
import java.util.Map;

/**
 * Adds the request headers of a support download (DownloadManager signs each one).
 */
public interface EventMarker {
    Map<String, String> addHeaders(Map<String, String> headers) throws GeneralSecurityException;
}

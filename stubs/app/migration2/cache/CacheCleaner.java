package app.migration2.cache;

/**
 * Stands in for the support SDK's cache cleaner (the part the in-app copy does not hold); only the
 * member the copy calls.
 */
public final class CacheCleaner {
    public static void clear() {
    }
}

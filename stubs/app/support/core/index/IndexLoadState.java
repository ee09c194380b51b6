// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): whether the FAQ search index is loading.
package app.support.core.index;

public final class IndexLoadState {
    public static boolean loading;

    private IndexLoadState() {
    }

    public static void onLoadStarted() {
        loading = true;
    }
}

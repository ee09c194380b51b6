package app.localizer.listeners;

/**
 * Told once the initial locale load has finished, and again when an update of the current locale
 * is saved.
 */
public interface ReloadCallback {
    void onReload(boolean loaded);
}

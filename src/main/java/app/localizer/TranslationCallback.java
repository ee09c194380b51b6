/*
 * Gets a loaded TranslationBundle through onLoaded, or the error through onFailed.
 */
package app.localizer;

public interface TranslationCallback {
    void onLoaded(TranslationBundle bundle);

    void onFailed(Throwable e);
}

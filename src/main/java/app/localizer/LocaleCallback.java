/*
 * Save callback that UpdateCallback passes to LocaleStorage.saveLocale, holding that
 * UpdateCallback and the saved bundle; its success and failure handlers do nothing.
 */
package app.localizer;

public class LocaleCallback implements LocaleStorage.SaveCallback {
    public final UpdateCallback updateCallback;
    public final TranslationBundle bundle;

    public LocaleCallback(UpdateCallback updateCallback, TranslationBundle bundle) {
        this.updateCallback = updateCallback;
        this.bundle = bundle;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(Throwable e) {
    }
}

/*
 * Accepts a translation bundle in its constructor but neither stores nor uses it.
 */
package app.localizer;

public class LocaleSetup {

    public LocaleSetup(TranslationBundle bundle) {

    }

}

/*
 * Bundles three values into one object: an app id, a locale and an array of paths.
 */
package app.localizer;

public class LocaleRequest {
    public String appId;
    public String locale;
    public String[] paths;

    public LocaleRequest(String appId, String locale, String[] paths) {
        this.appId = appId;
        this.locale = locale;
        this.paths = paths;
    }
}

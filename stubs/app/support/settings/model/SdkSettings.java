// Stand-in for SdkSettings of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the SDK settings read by the migration; only the members the copy calls.
package app.support.settings.model;

public class SdkSettings {
    public boolean getBoolean(String key) {
        return false;
    }
}

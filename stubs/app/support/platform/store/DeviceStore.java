// Stand-in for DeviceStore of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the device's stored values; only the members the copy calls.
package app.support.platform.store;

public class DeviceStore {
    public void set(String key, String value) {
    }
}

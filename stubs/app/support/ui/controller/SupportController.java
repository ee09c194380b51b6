// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): the controller of the support screens; only the members called.
package app.support.ui.controller;

public class SupportController {
    public void refresh() {
    }

    public void handleLifecycleEvent() {
    }
}

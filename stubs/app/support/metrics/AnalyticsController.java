// Stand-in for AnalyticsController of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the session's analytics controller; only the members the copy calls.
package app.support.metrics;

import app.store.ComponentContainer;
import app.support.common.domain.AppContext;

public class AnalyticsController {
    public AnalyticsController(AppContext context, ComponentContainer platform) {
    }
}

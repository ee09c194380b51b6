// Stand-in for FunnelFormatter of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the formatter of analytics events; only the members the copy calls.
package app.store;

import h.d.n0.event.AnalyticsEvent;

import java.util.List;

public interface FunnelFormatter {
    String formatEvents(List<AnalyticsEvent> events);
}

// Stand-in for AnalyticsSession of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the analytics session, as a type; only the members the copy calls.
package app.support.migration.analytics;

public class AnalyticsSession {
}

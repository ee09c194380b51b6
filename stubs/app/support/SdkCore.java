// Stand-in for SdkCore of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the installed SDK session, as a type; only the members the copy calls.
package app.support;

public interface SdkCore {
}

// Stand-in for SessionCallback of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): what user setup reports back to the session, as a type; only the members the copy calls.
package app.support;

public interface SessionCallback extends SdkCore {
}

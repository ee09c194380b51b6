/* Stand-in for the support SDK's prepared network request: only the members the app's copy calls. */
package app.support.core.store.http;

/**
 * A request ready to be sent; HttpRequest is the one the copy builds.
 */
public interface Request {
}

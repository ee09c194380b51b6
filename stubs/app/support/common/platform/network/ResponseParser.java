/* Stand-in for the support SDK's response parser: only the members the app's copy calls. */
package app.support.common.platform.network;

public interface ResponseParser {
}

/*
 * Callback receiving a status string together with an HTTP status code.
 */
package app.callbacks;

public interface StatusListener {
	public void onStatus(String onStatus, int httpStatusCode);
}

/*
 * Runnable that queries the shared bridge's enabled state and then logs the reset call under the
 * core-internal tag.
 */
package app.support;

public final class ResetUserTask implements Runnable {
	@Override
	public void run() {
		SupportBridge bridge = StringUtils.bridge;

		bridge.isEnabled();

		StringUtils.log("Helpshift_CoreInternal", "resetAnonymousUser API called", null, null);
	}
}

/*
 * Logs out by calling the bridge's isReady, then logs the result.
 */
package app.support;

public final class LogoutRunnable implements Runnable{
    @Override
    public void run() {
        StringUtils.bridge.isReady();
        StringUtils.log("Helpshift_CoreInternal", "Logged out.", null, null);
    }
}

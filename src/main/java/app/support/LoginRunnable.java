/*
 * Applies a login. A user that passes StringUtils.isUserValid is handed to the bridge's
 * handleMessage. Any other user leads to the bridge's isReady call, which the log message
 * describes as a logout.
 */
package app.support;

public final class LoginRunnable implements Runnable{
    public final HelpshiftUser user;

    public LoginRunnable(HelpshiftUser user) {
        this.user = user;
    }

    @Override
    public void run() {
        if (StringUtils.isUserValid(user)) {
            StringUtils.log("Helpshift_CoreInternal", "Login state changed : name : " + user.name, null, null);
            StringUtils.bridge.handleMessage(user);
        } else {
            StringUtils.log("Helpshift_CoreInternal", "Login called with invalid helpshift user,So calling Logout", null, null);
            StringUtils.bridge.isReady();
        }
    }
}

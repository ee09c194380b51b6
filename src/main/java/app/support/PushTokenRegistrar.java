/*
 * Logs the push token and passes it, with the context, to the bridge's showConversation. The log
 * text calls this step registering the token.
 */
package app.support;

import android.content.Context;

public final class PushTokenRegistrar implements Runnable {
    public final String token;
    public final Context context;

    public PushTokenRegistrar(String token, Context context) {
        this.token = token;
        this.context = context;
    }

    @Override
    public void run() {
        StringUtils.log("Helpshift_CoreInternal", "Registering push token : " + token, null, null);
        StringUtils.bridge.showConversation(context, token);
    }
}

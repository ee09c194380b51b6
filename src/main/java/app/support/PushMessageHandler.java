/*
 * Turns a push payload map into Intent extras and passes the Intent, with the context, to the
 * bridge's handleIntent. The log text says this runs on the main thread.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public final class PushMessageHandler implements Runnable {
    public final Map payload;
    public final Context context;

    public PushMessageHandler(Map payload, Context context) {
        this.payload = payload;
        this.context = context;
    }

    @Override
    public void run() {
        Intent intent = new Intent();
        Bundle extras = new Bundle();
        Set<Map.Entry> set = payload.entrySet();
        for (Map.Entry entry : set) {
            // Each key and value is cast to String, so an entry of any other type throws
            // ClassCastException and no Intent is handled.
            extras.putString((String) entry.getKey(), (String) entry.getValue());
        }
        intent.putExtras(extras);
        StringUtils.log("Helpshift_CoreInternal", "Handling push on main thread", null, null);
        StringUtils.bridge.handleIntent(context, intent);
    }
}

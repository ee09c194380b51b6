// Stand-in for ComponentRegistry of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): where the install keeps its context, components and session; only the members the copy calls.
package app.support.component;

import android.content.Context;

import app.store.ComponentContainer;
import app.support.SdkCore;

public final class ComponentRegistry {
    public static final Object lock = new Object();
    public static Context appContext;
    public static ComponentContainer components;
    public static volatile SdkCore sdkSession;
    public static Object platform;

    /** True once start has built the session. */
    public static boolean shouldStartSession() {
        return sdkSession != null;
    }
}

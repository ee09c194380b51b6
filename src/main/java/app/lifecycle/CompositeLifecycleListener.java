/*
 * Fans foreground and background events out to every registered listener. Each event is posted to
 * the handler of the global dispatcher, cast to HandlerDispatcher, so delivery is deferred to that
 * handler's thread rather than running inside the caller. Iteration holds the static lock, so
 * listener changes made under that lock cannot interleave with delivery.
 */
package app.lifecycle;

import android.content.Context;

import app.util.threading.Dispatchers;
import app.util.threading.HandlerDispatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Thread safe implementation
 */
public class CompositeLifecycleListener implements LifecycleListener {
    /**
     * Static, so one lock guards listener iteration across every instance.
     */
    public static final Object lock = new Object();
    public static CompositeLifecycleListener instance;
    public BaseLifecycleTracker tracker;
    public List<LifecycleListener> listeners = new ArrayList<>();

    @Override
    public void onBackground(final Context context) {
        ((HandlerDispatcher) Dispatchers.dispatcher).handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    for (LifecycleListener listener : listeners) {
                        listener.onBackground(context);
                    }
                }
            }
        });
    }

    @Override
    public void onForeground(final Context context) {
        ((HandlerDispatcher) Dispatchers.dispatcher).handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    for (LifecycleListener listener : listeners) {
                        listener.onForeground(context);
                    }
                }
            }
        });
    }

}

/* Stand-in for the support SDK's redaction manager: only the members the app's copy calls. */
package app.sdk.redaction;

import com.helpshift.redaction.RedactionState;

import app.sdk.support.core.AppContext;
import app.sdk.support.core.BaseTask;
import app.store.ComponentContainer;
import app.usersetup.User2;

import java.lang.ref.WeakReference;

/** Keeps one user's redaction state (in memory; nothing is pending until a redaction is asked for). */
public class RedactionManager {
    public final ComponentContainer components;
    public final AppContext context;
    public final User2 user;
    public final WeakReference<RedactionListener> listener;
    private RedactionState state = RedactionState.COMPLETED;

    public interface RedactionListener {
        void onRedactionStateChanged(User2 user, RedactionState oldState, RedactionState newState);
    }

    public RedactionManager(ComponentContainer components, AppContext context, User2 user, RedactionListener listener) {
        this.components = components;
        this.context = context;
        this.user = user;
        this.listener = new WeakReference<>(listener);
    }

    public synchronized RedactionState getState() {
        return state;
    }

    /** Stores the new state, then tells the listener on the callback runner. */
    public void updateState(final RedactionState oldState, final RedactionState newState) {
        synchronized (this) {
            state = newState;
        }
        final RedactionListener redactionListener = listener.get();
        if (redactionListener != null) {
            context.getCallbackRunner().wrap(new BaseTask() {
                @Override
                public void execute() {
                    redactionListener.onRedactionStateChanged(user, oldState, newState);
                }
            }).start();
        }
    }
}

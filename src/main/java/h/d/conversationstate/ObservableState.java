/*
 * Base for state holders; notifyChanged hands this same object to the listener, and does nothing
 * while none is set.
 */
package h.d.conversationstate;

public abstract class ObservableState {
    public StateListener listener;

    public void notifyChanged() {
        if (listener != null) {
            listener.onStateChanged(this);
        }
    }
}

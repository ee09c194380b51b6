/*
 * Callback that receives, as its only argument, whichever ObservableState called notifyChanged.
 */
package h.d.conversationstate;

public interface StateListener {
    void onStateChanged(ObservableState state);
}

/*
 * Observable muted flag that starts false; assigning it does not notify listeners.
 */
package h.d.conversationstate;

public class MutedState extends ObservableState {
    public boolean muted = false;
}

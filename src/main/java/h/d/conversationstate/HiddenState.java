/*
 * Observable hidden flag that starts false; writers must call notifyChanged themselves.
 */
package h.d.conversationstate;

public class HiddenState extends ObservableState {
    public boolean hidden = false;
}

/*
 * Flag state holder whose active value listeners observe through notifyChanged.
 */
package h.d.conversationstate;

public class ActiveState extends ObservableState {
    public boolean active;
}

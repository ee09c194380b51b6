/*
 * Holds visible and enabled flags. setEnabled notifies the listener only when enabled actually
 * changes; assigning the fields directly never notifies.
 */
package h.d.conversationstate;

public class VisibilityState extends ObservableState {
    public boolean visible;
    public boolean enabled;

    public VisibilityState(boolean visible, boolean enabled) {
        this.visible = visible;
        this.enabled = enabled;
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            notifyChanged();
        }
    }
}

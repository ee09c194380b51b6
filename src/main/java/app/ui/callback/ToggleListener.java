/*
 * A callback that reports an on/off state as a single boolean.
 */
package app.ui.callback;

public interface ToggleListener {

    void onToggle(boolean isOn);
}

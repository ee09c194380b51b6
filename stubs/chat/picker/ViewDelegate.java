/* Stand-in for the support SDK's reply area delegate: only the members the app's copy calls. */
package chat.picker;

public interface ViewDelegate {
}

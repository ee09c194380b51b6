/*
 * Declares no members, so it only tags the types that implement it.
 */
package app.ui.callback;

public interface Marker {
}

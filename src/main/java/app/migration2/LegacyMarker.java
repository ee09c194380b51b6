/*
 * Deprecated empty marker interface with no members, used only to tag implementing classes.
 */
package app.migration2;

@Deprecated
public interface LegacyMarker {
}

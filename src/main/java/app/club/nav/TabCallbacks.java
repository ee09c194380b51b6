/*
 * Callbacks an implementer supplies for refresh requests and tab changes.
 */
package app.club.nav;

public interface TabCallbacks {
    void onRefresh();
    void onTabChanged();
}

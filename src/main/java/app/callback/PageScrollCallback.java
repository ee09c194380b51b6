/*
 * Two argument-free callbacks that signal an expand and a collapse.
 */
package app.callback;

public interface PageScrollCallback {
    void onExpand();
    void onCollapse();
}

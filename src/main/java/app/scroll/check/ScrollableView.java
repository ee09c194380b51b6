/*
 * Lets callers ask a wrapped view whether it is at its scroll start or end, and get the view
 * itself.
 */
package app.scroll.check;

import android.view.View;

public interface ScrollableView {
    boolean isAtEnd();
    boolean isAtStart();

    View getView();
}

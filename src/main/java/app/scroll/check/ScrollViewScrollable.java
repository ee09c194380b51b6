/*
 * Reports whether a ScrollView is at its top or bottom by asking if it can still scroll up (-1) or
 * down (1), for code using ScrollableView.
 */
package app.scroll.check;

import android.view.View;
import android.widget.ScrollView;

public class ScrollViewScrollable implements ScrollableView {

    public final ScrollView scrollView;

    public ScrollViewScrollable(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean isAtStart() {
        // Checks only the vertical axis, since ScrollView scrolls vertically.
        return !scrollView.canScrollVertically(-1);
    }

    @Override
    public boolean isAtEnd() {
        return !scrollView.canScrollVertically(1);
    }

    @Override
    public View getView() {
        return scrollView;
    }
}

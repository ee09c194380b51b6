/*
 * Reports whether a RecyclerView is scrolled to its start or end, for code that works through
 * ScrollableView. The constructor reads the layout manager's orientation once and picks a
 * horizontal or a vertical checker. Both checkers answer by asking the list whether it can still
 * scroll toward -1, the start, or 1, the end. While scrollLocked is set, both checks report false.
 */
package app.scroll.check;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RecyclerScrollable implements ScrollableView {

    public interface ScrollChecker {
        boolean isAtEnd();

        boolean isAtStart();
    }

    public final RecyclerView recyclerView;
    public final ScrollChecker checker;
    public boolean scrollLocked = false;

    public RecyclerScrollable(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;

        // The layout manager must be set before construction: a null manager or any other type
        // throws IllegalArgumentException. A later change of orientation is not picked up.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager) && !(layoutManager instanceof StaggeredGridLayoutManager)) {
            throw new IllegalArgumentException("Recycler views with custom layout managers are not supported by this adapter out of the box." +
                    "Try implementing and providing an explicit 'impl' parameter to the other c'tors, or otherwise create a custom adapter subclass of your own.");
        }

        int orientation = (layoutManager instanceof LinearLayoutManager)
                ? ((LinearLayoutManager) layoutManager).getOrientation()
                : ((StaggeredGridLayoutManager) layoutManager).getOrientation();

        if (orientation == RecyclerView.HORIZONTAL) {
            checker = new HorizontalChecker();
        } else {
            checker = new VerticalChecker();
        }
    }

    @Override
    public boolean isAtStart() {
        // Example: locked, or still able to scroll back toward the start, gives false.
        return !scrollLocked && checker.isAtStart();
    }

    @Override
    public boolean isAtEnd() {
        return !scrollLocked && checker.isAtEnd();
    }

    @Override
    public View getView() {
        return recyclerView;
    }

    /**
     * Inner rather than static so it can reach the enclosing recyclerView.
     */
    public class VerticalChecker implements ScrollChecker {
        @Override
        public boolean isAtStart() {
            return !recyclerView.canScrollVertically(-1);
        }

        @Override
        public boolean isAtEnd() {
            return !recyclerView.canScrollVertically(1);
        }
    }

    public class HorizontalChecker implements ScrollChecker {
        @Override
        public boolean isAtStart() {
            return !recyclerView.canScrollHorizontally(-1);
        }

        @Override
        public boolean isAtEnd() {
            return !recyclerView.canScrollHorizontally(1);
        }
    }
}

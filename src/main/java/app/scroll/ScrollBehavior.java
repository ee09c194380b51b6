package app.scroll;

import android.view.View;

/**
 * An over-scroll effect attached to a scrolling view: pulled past its start or end, the view follows the finger
 * part of the way and springs back when released.
 */
public interface ScrollBehavior {
    View getView();

    /** Told each time the over-scroll offset changes; the offset is the view's translation, 0 when at rest. */
    interface OffsetListener {
        void onOffset(ScrollBehavior behavior, int state, float offset);
    }
}

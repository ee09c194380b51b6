package app.scroll;

import app.scroll.check.ScrollableView;

/** Over-scroll on the vertical axis only, for vertical lists. */
public class VerticalScrollBehavior extends GeneralScrollBehavior {
    public VerticalScrollBehavior(ScrollableView scrollable) {
        super(scrollable);
    }

    @Override
    protected boolean isVerticalMove(float dx, float dy) {
        return true;
    }
}

package app.scroll;

import android.view.MotionEvent;
import android.view.View;

import app.scroll.check.ScrollableView;

/**
 * Over-scroll along the axis the finger mostly moves on. The view is pulled by a third of the drag once its
 * content is at the start (pulling forward) or at the end (pulling back), and animates back on release.
 */
public class GeneralScrollBehavior implements ScrollBehavior, View.OnTouchListener {
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_RETURNING = 2;

    private static final float DRAG_RATIO = 1f / 3f;
    private static final long RETURN_MILLIS = 200;

    public final ScrollableView scrollable;
    public OffsetListener scrollOffsetListener;
    private float lastX;
    private float lastY;
    /** Whether lastX and lastY belong to the finger now down; a drag that starts on a child comes without the down. */
    private boolean tracking;
    private boolean dragging;
    private boolean vertical;

    public GeneralScrollBehavior(ScrollableView scrollable) {
        this.scrollable = scrollable;
        View view = scrollable.getView();
        view.setOverScrollMode(View.OVER_SCROLL_NEVER);
        view.setOnTouchListener(this);
    }

    @Override
    public View getView() {
        return scrollable.getView();
    }

    /** Whether a move of (dx, dy) is measured on the vertical axis. */
    protected boolean isVerticalMove(float dx, float dy) {
        return Math.abs(dy) >= Math.abs(dx);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                tracking = true;
                view.animate().cancel();
                dragging = translation(view) != 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!tracking) {
                    lastX = event.getX();
                    lastY = event.getY();
                    tracking = true;
                    view.animate().cancel();
                    dragging = translation(view) != 0;
                    return false;
                }
                return onMove(view, event);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                if (dragging) {
                    dragging = false;
                    springBack(view);
                }
                // The view gets the lift too, so that it ends its own gesture.
                return false;
            default:
                return false;
        }
    }

    private boolean onMove(View view, MotionEvent event) {
        float dx = event.getX() - lastX;
        float dy = event.getY() - lastY;
        lastX = event.getX();
        lastY = event.getY();
        if (!dragging) {
            vertical = isVerticalMove(dx, dy);
            float delta = vertical ? dy : dx;
            boolean pullsStart = delta > 0 && scrollable.isAtStart();
            boolean pullsEnd = delta < 0 && scrollable.isAtEnd();
            if (!pullsStart && !pullsEnd) {
                return false;
            }
            dragging = true;
        }
        float offset = translation(view) + (vertical ? dy : dx) * DRAG_RATIO;
        float start = translation(view);
        // The pull ends where the view would cross its resting place; the content scrolls normally again.
        if (start != 0 && Math.signum(offset) != Math.signum(start)) {
            offset = 0;
            dragging = false;
        }
        setTranslation(view, offset);
        report(STATE_DRAGGING, offset);
        return true;
    }

    private void springBack(View view) {
        report(STATE_RETURNING, translation(view));
        (vertical ? view.animate().translationY(0) : view.animate().translationX(0))
                .setDuration(RETURN_MILLIS)
                .setUpdateListener(animation -> report(STATE_RETURNING, translation(view)))
                .withEndAction(() -> report(STATE_IDLE, 0))
                .start();
    }

    private float translation(View view) {
        return vertical ? view.getTranslationY() : view.getTranslationX();
    }

    private void setTranslation(View view, float offset) {
        if (vertical) {
            view.setTranslationY(offset);
        } else {
            view.setTranslationX(offset);
        }
    }

    private void report(int state, float offset) {
        if (scrollOffsetListener != null) {
            scrollOffsetListener.onOffset(this, state, offset);
        }
    }
}

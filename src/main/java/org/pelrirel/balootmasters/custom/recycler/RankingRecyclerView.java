/*
 * Recycler list that lets certain children opt out of its touch handling; everything else goes to
 * BLTRecyclerView and the standard RecyclerView behaviour.
 */
package org.pelrirel.balootmasters.custom.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Objects;

public final class RankingRecyclerView extends BLTRecyclerView {

    public RankingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RankingRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        View childAtPosition;
        if (e != null) {
            // Touches on children tagged 5 are left unhandled by the list
            boolean ignored = false;
            // Action 8 is MotionEvent.ACTION_SCROLL, which is always passed on. The tag must equal
            // the boxed Integer 5, so a Long or String tag does not match. Returning false on
            // ACTION_DOWN means the list receives no further events of that gesture. A null event
            // goes straight to the superclass.
            if (e.getAction() != 8 && (childAtPosition = findChildViewUnder(e.getX(), e.getY())) != null && Objects.equals(childAtPosition.getTag(), 5)) {
                ignored = true;
            }
            if (ignored) {
                return false;
            }
        }
        return super.onTouchEvent(e);
    }
}

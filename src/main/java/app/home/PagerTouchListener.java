/*
 * Passes every touch on the carousel, together with the pager and gesture detector, to
 * HomeView.dispatchCarouselTouch. It returns false so the event is not consumed and the view still
 * handles it.
 */
package app.home;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import org.pelrirel.balootmasters.home.HomeView;

public final class PagerTouchListener implements View.OnTouchListener {
    public final ViewPager2 pager;
    public final GestureDetector gestureDetector;
    public PagerTouchListener(ViewPager2 pager, GestureDetector gestureDetector) {
        this.pager = pager;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        HomeView.dispatchCarouselTouch(pager, gestureDetector, view, motionEvent);
        return false;
    }
}

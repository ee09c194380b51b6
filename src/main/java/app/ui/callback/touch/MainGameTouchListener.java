/*
 * Forwards each touch event to MainGameActivity's gesture handler, together with the detector
 * passed to the constructor.
 */
package app.ui.callback.touch;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import org.pelrirel.balootmasters.base.activity.MainGameActivity;

public final class MainGameTouchListener implements View.OnTouchListener {

    public final GestureDetector gestureDetector;

    public MainGameTouchListener(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;

    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        MainGameActivity.onDetectorTouch(gestureDetector, v, event);
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}

/*
 * Collapses a LinearLayout by shrinking its layout height linearly from the height read at
 * construction down to zero.
 */
package app.animation;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

public class HeightAnimation extends Animation {
    public LinearLayout layout;
    public int startHeight;

    public HeightAnimation(LinearLayout layout) {
        this.layout = layout;
        startHeight = layout.getHeight();
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // With startHeight 200 and interpolatedTime 0.25, height is 150; at 1.0 it is 0.
        int height = (int) (startHeight * (1 - interpolatedTime));
        layout.getLayoutParams().height = height;
        layout.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}

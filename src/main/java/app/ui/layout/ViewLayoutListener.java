/*
 * Global-layout listener that waits until its target view has a positive measured width or height,
 * then detaches itself.
 */
package app.ui.layout;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View targetView;

    public ViewLayoutListener(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public void onGlobalLayout() {
        // Stop listening once the view has been measured
        if (targetView.getMeasuredWidth() <= 0 && targetView.getMeasuredHeight() <= 0) {
        } else {
            // Removing itself here stops later layout passes from calling back; it keeps listening
            // only while width and height are both zero or less.
            targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            ImageView imageView = (ImageView) targetView;

        }
    }


}

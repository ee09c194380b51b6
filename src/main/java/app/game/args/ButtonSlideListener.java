/*
 * Slides a button mostly off to the left once it first has a size. The listener waits for a layout
 * pass with a non-zero measured width or height, then unregisters itself so the slide runs only
 * once.
 */
package app.game.args;

import android.view.View;
import android.view.ViewTreeObserver;

import org.pelrirel.balootmasters.custom.BLTButton;

public final class ButtonSlideListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;

    public ButtonSlideListener(View view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        if (this.view.getMeasuredWidth() > 0 || this.view.getMeasuredHeight() > 0) {
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            BLTButton bLTButton = (BLTButton) this.view;
            // The offset is 90% of the measured width, so a 200 px button moves to translationX
            // -180 and 20 px stay visible. The slide starts after 500 ms and lasts 500 ms.
            bLTButton.animate().translationX(((float) bLTButton.getMeasuredWidth()) * -0.9f).setStartDelay(500).setDuration(500).start();
        }
    }
}

/*
 * Brings a text view to full opacity and normal scale over one second, once it first has a
 * non-zero measured size. The listener unregisters itself first so the animation runs only once;
 * the starting alpha and scale are whatever the view already has.
 */
package app.game.args;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public final class TextFadeInListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;

    public TextFadeInListener(View view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        if (this.view.getMeasuredWidth() > 0 || this.view.getMeasuredHeight() > 0) {
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            ((TextView) this.view).animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(1000).start();
        }
    }
}

/*
 * Fades a glow frame in to 80% opacity over 700 ms once it first has a non-zero measured size. The
 * listener removes itself first so the fade starts only once.
 */
package app.game.args;

import android.view.View;
import android.view.ViewTreeObserver;

import org.pelrirel.balootmasters.custom.GlowFrameLayout;

public final class GlowFadeInListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;

    public GlowFadeInListener(View view2) {
        this.view = view2;
    }

    @Override
    public void onGlobalLayout() {
        if (this.view.getMeasuredWidth() > 0 || this.view.getMeasuredHeight() > 0) {
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            ((GlowFrameLayout) this.view).animate().alpha(0.8f).setDuration(700).start();
        }
    }
}

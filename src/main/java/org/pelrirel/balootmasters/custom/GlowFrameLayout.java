/*
 * Stacks rotating glow layers inside a frame. Each constructor adds two full-size image layers
 * that show the same glow drawable, then starts an endless slow rotation on every child present at
 * that moment. The first child turns one way and every later child turns the other way. The view's
 * visibility drives the animation: becoming visible restarts the rotation on all current children,
 * and any other state clears it from each of them.
 */
package org.pelrirel.balootmasters.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.R;

public final class GlowFrameLayout extends FrameLayout {
    public GlowFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Turning off padding clipping lets the glow layers draw into the padding area as well.
        setClipToPadding(false);
        int i = 0;
        // This do-while runs twice, since i goes 0 to 1 and continues, then 1 to 2 and stops, so
        // exactly two glow layers are added.
        do {
            i++;
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(R.drawable.endgame_glow);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Both -1 values mean MATCH_PARENT, so each layer fills the frame and FIT_XY stretches
            // the drawable to that size.
            imageView.setLayoutParams(new LayoutParams(-1, -1));
            addView(imageView);
        } while (i <= 1);
        // Only the two layers exist at this point, so these are the only children animated now.
        startGlowAnimation();
    }

    public GlowFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Same setup as the two-argument constructor.
        setClipToPadding(false);
        int i = 0;
        do {
            i++;
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(R.drawable.endgame_glow);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(new LayoutParams(-1, -1));
            addView(imageView);
        } while (i <= 1);
        startGlowAnimation();
    }

    public final void startGlowAnimation() {
        // Visibility value 0 is View.VISIBLE; when the view is invisible or gone, no animation is
        // started.
        boolean visible = getVisibility() == 0;
        if (visible) {
            int childCount = getChildCount();
            if (childCount <= 0) {
                return;
            }
            int i = 0;
            while (true) {
                int i2 = i + 1;
                View childAt = getChildAt(i);
                // The first layer rotates one way, the others the opposite way
                Pair pair = i == 0 ? new Pair(Float.valueOf(0.0f), Float.valueOf(1800.0f)) : new Pair(Float.valueOf(1800.0f), Float.valueOf(0.0f));
                // 1800 degrees is five full turns over 120000 ms, so each layer makes one turn
                // every 24 seconds, pivoting on its own centre (0.5, 0.5). The end angle is a
                // whole number of turns, so each repeat starts from the same pose with no visible
                // jump.
                RotateAnimation rotateAnimation = new RotateAnimation(((Number) pair.getFirst()).floatValue(), ((Number) pair.getSecond()).floatValue(), Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(120000L);
                // A repeat count of -1 is Animation.INFINITE, and the linear interpolator keeps
                // the speed constant, so the spin never eases in or out.
                rotateAnimation.setRepeatCount(-1);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                // startAnimation replaces any animation already on the child, so repeated calls
                // restart the spin instead of stacking rotations.
                childAt.startAnimation(rotateAnimation);
                if (i2 >= childCount) {
                    return;
                } else {
                    i = i2;
                }
            }
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // The effective visibility is read back after super has applied it, and that value decides
        // between restarting and clearing.
        boolean visible = getVisibility() == 0;
        if (visible) {
            startGlowAnimation();
            return;
        }
        int childCount = getChildCount();
        if (childCount > 0) {
            int i = 0;
            while (true) {
                int i2 = i + 1;
                // Clearing the endless rotation stops it on every child while the view is
                // invisible or gone.
                getChildAt(i).clearAnimation();
                if (i2 >= childCount) {
                    return;
                } else {
                    i = i2;
                }
            }
        }
    }
}

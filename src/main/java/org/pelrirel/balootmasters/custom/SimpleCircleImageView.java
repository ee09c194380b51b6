/*
 * Image view clipped to a rounded outline. onDraw builds the clip path only when none exists or
 * when it is marked stale, then clips the canvas before drawing the image. onLayout marks the path
 * stale, so the next draw rebuilds it at the new size.
 */
package org.pelrirel.balootmasters.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleCircleImageView extends AppCompatImageView {
    public Path clipPath;
    public boolean needsClipUpdate;

    public SimpleCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        if (clipPath == null || needsClipUpdate) {
            // The flag is cleared before rebuilding, so later draws reuse the cached path until
            // the next layout.
            needsClipUpdate = false;
            Path path = new Path();
            // The corner radius is half the height, so a square view becomes a circle and a wider
            // one a pill. For example, 100×60 gives a radius of 30 and semicircular ends.
            float f = getHeight() / 2.0f;
            path.addRoundRect(new RectF(0.0f, 0.0f, (float) getWidth(), (float) getHeight()), f, f, Path.Direction.CW);
            clipPath = path;
        }
        Path path2 = clipPath;
        if (path2 != null) {
            canvas.clipPath(path2);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Every layout pass marks the path stale, whether or not the size changed.
        needsClipUpdate = true;
    }
}

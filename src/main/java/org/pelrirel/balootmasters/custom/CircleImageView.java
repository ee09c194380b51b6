/*
 * Fresco drawee view drawn clipped to a circle. onDraw rebuilds the clip path when it is missing,
 * marked dirty by onLayout or onMeasure, or the width has changed, and otherwise reuses the cached
 * path.
 */
package org.pelrirel.balootmasters.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

import kotlin.jvm.internal.Intrinsics;

public final class CircleImageView extends SimpleDraweeView {

    public Path clipPath;
    public boolean pathDirty;
    public int lastWidth;

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        if (this.clipPath == null || this.pathDirty || this.lastWidth != getWidth()) {
            this.lastWidth = getWidth();
            this.pathDirty = false;

            Path clipPath = new Path();
            // Only the width is used: a width of 100 gives center (50, 50) and radius 50. A view
            // taller than it is wide therefore shows the circle at its top.
            float x = ((float) this.lastWidth) / 2.0f;
            clipPath.addCircle(x, x, x, Path.Direction.CW);

            this.clipPath = clipPath;
        }

        if (this.clipPath != null) {
            // Clipping comes before super.onDraw so the drawee content is confined to the circle.
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The flag is set before layout proceeds so the next onDraw rebuilds the path.
        this.pathDirty = true;
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.pathDirty = true;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

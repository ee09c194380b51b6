/*
 * An ImageSpan that reports line metrics which center its drawable on the vertical middle of the
 * surrounding text.
 */
package app.ui.span;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.ImageSpan;

import kotlin.jvm.internal.Intrinsics;

public final class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Context context, int resId) {
        super(context, resId);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fm) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Rect d = getDrawable().getBounds();
        Intrinsics.checkNotNullExpressionValue(d, "drawable.bounds");
        if (fm != null) {
            Paint.FontMetricsInt pFm = paint.getFontMetricsInt();
            int descent = pFm.descent;
            int ascent  = pFm.ascent;
            int size    = d.bottom - d.top;
            // center is the midpoint between ascent and descent, e.g. an ascent of -40 and a
            // descent of 10 give -15. A 30 px drawable then sets top and ascent to -30 and descent
            // and bottom to 0.
            int center  = (descent - ascent) / 2 + ascent;
            int half    = size / 2;
            fm.top      = fm.ascent = center - half;
            fm.descent  = fm.bottom = center + half;
        }
        // Width is the right edge of the drawable's bounds. With a null fm, only that width is
        // reported and no metrics change.
        return d.right;
    }
}

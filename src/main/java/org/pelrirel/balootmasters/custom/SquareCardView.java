/*
 * Card view that measures itself with its width constraint in both directions, so its height
 * follows its width.
 */
package org.pelrirel.balootmasters.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import kotlin.jvm.internal.Intrinsics;

public final class SquareCardView extends CardView {
    public SquareCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public SquareCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed as the height spec too. An exact width of 300 px therefore also
        // yields a height of 300 px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}

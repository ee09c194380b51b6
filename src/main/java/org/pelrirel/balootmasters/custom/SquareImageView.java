/*
 * Image view that measures itself with its height constraint in both directions, so its width
 * follows its height.
 */
package org.pelrirel.balootmasters.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is used for both dimensions, so an exact height of 48 px also gives a
        // width of 48 px.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
    }
}

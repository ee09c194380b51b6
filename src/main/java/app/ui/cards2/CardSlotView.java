/*
 * A fixed-position square view showing a background resource, sized to whatever the measure spec
 * gives and drawing no foreground.
 */
package app.ui.cards2;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

public final class CardSlotView extends View {
    @Override
    public void onDrawForeground(Canvas canvas) {
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
    }

    public CardSlotView(Context context, float x, float y, int size, int backgroundRes) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(size, size));
        setX(x);
        setY(y);
        setBackgroundResource(backgroundRes);
        // Layer type 2 is a hardware layer, so the view is rendered into a GPU-backed texture.
        setLayerType(2, null);
    }
}

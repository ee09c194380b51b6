/*
 * Edit text that paints a fixed "+" before the typed content. onMeasure measures the prefix plus
 * one space into prefixRect. getCompoundPaddingLeft widens the left padding by that width, so the
 * text starts after the prefix. onDraw then paints the "+" in the reserved slot.
 */
package org.pelrirel.balootmasters.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public final class PhoneCodeEditText extends AppCompatEditText {

    public final String prefix;

    public final Rect prefixRect;

    public PhoneCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        prefix = "+";
        prefixRect = new Rect();
    }

    public PhoneCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        prefix = "+";
        prefixRect = new Rect();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            // super.getCompoundPaddingLeft returns the padding without the prefix width, so the
            // "+" sits exactly where the text would otherwise begin, on the same baseline.
            canvas.drawText(prefix, super.getCompoundPaddingLeft(), super.getBaseline(), super.getPaint());
        }
        Editable text = getText();
        // The cursor is forced to the end of the text on every draw, so the caret cannot stay
        // anywhere else.
        setSelection(text == null ? 0 : text.length());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TextPaint paint = getPaint();
        paint.getTextBounds(prefix, 0, prefix.length(), prefixRect);
        // The width of a space is added so a gap follows the "+". Until the first measure,
        // prefixRect is empty and the padding is not widened.
        prefixRect.right += (int) getPaint().measureText(" ");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public int getCompoundPaddingLeft() {
        return super.getCompoundPaddingLeft() + prefixRect.width();
    }
}

/*
 * Image button that swaps its image for a state list, drawn as a more transparent copy (alpha 200
 * of 255) when pressed, selected or disabled. Both constructors and setImageResource route their
 * drawable through setSelector. Click listeners are wrapped in ThrottledClickListener unless set
 * with setNotDebouncedClickListener.
 */
package org.pelrirel.balootmasters.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.StateSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import app.ui.cards.ThrottledClickListener;

public final class BLTImageButton extends AppCompatImageButton {

    public BLTImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The super constructor has already applied any XML image, so that image is what gets
        // wrapped.
        if (getContext() != null) {
            Drawable drawable = getDrawable();
            if (drawable != null)
                setSelector(drawable);
        }
    }

    public BLTImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (getContext() != null) {
            Drawable drawable = getDrawable();
            if (drawable != null)
                setSelector(drawable);
        }
    }

    private void setSelector(Drawable initialState) {
        StateListDrawable stateList = new StateListDrawable();

        // Copying and mutating before setAlpha keeps the transparency off the original drawable
        // that serves as the normal state.
        final Drawable.ConstantState stateType = initialState.getConstantState();
        Drawable copy = null;
        if (stateType != null) {
            Drawable newDrawable = stateType.newDrawable();
            if (newDrawable != null) copy = newDrawable.mutate();
        }

        // Without a constant state no copy exists, and the image stays unchanged.
        if (copy != null) {
            copy.setAlpha(200);
            stateList.addState(new int[]{android.R.attr.state_pressed}, copy);
            stateList.addState(new int[]{android.R.attr.state_selected}, copy);
            stateList.addState(new int[]{-android.R.attr.state_enabled}, copy);
            // The wildcard comes last because a state list takes its first matching entry.
            stateList.addState(StateSet.WILD_CARD, initialState);

            setImageDrawable(stateList);
        }
    }

    @Override
    public void setImageResource(int resId) {
        if (getContext() != null) {
            // Super is not called: a resource that yields no drawable, or a drawable without a
            // constant state, leaves the current image in place.
            final Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
            if (drawable != null) setSelector(drawable);
        }
    }

    /**
     * Sets the listener without the ThrottledClickListener wrapper.
     */
    public final void setNotDebouncedClickListener(View.OnClickListener onClickListener) {
        super.setOnClickListener(onClickListener);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Standard listener registration always goes through ThrottledClickListener.
        super.setOnClickListener(new ThrottledClickListener(onClickListener));
    }
}

/*
 * Button that replaces its background with a state list, showing a tinted copy when pressed,
 * selected or disabled and the original otherwise. Both constructors and setBackgroundResource
 * send their drawable through setPressedStateBackground. The tint color is cached in a static
 * field shared by every instance and loaded from resources on first use. Click listeners are
 * wrapped in ThrottledClickListener unless set through setOnClickListenerPure.
 */
package org.pelrirel.balootmasters.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.StateSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import app.ui.cards.ThrottledClickListener;

import org.pelrirel.balootmasters.R;

public class BLTButton extends AppCompatButton {
    /**
     * Zero means the color has not been loaded yet, so the first setPressedStateBackground call
     * fills it from resources.
     */
    public static int pressedColor;


    public BLTButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The super constructor has already applied any XML background, which is wrapped here; a
        // view with no background is left as it is.
        if (context != null) {
            Drawable drawable = getBackground();
            if (drawable != null) setPressedStateBackground(context, drawable);
        }
    }

    public BLTButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (context != null) {
            Drawable drawable = getBackground();
            if (drawable != null) setPressedStateBackground(context, drawable);
        }
    }

    public final void setPressedStateBackground(Context context, Drawable normalState) {
        // The color is read from resources only while the cache still holds 0.
        if (pressedColor == 0) pressedColor = ContextCompat.getColor(context, R.color.button_pressed);

        StateListDrawable stateList = new StateListDrawable();

        // A fresh copy from the constant state is mutated, so the color filter stays on this copy
        // and does not reach other drawables that share state with normalState.
        Drawable.ConstantState constantState = normalState.getConstantState();
        Drawable pressedState = null;
        if (constantState != null) {
            Drawable newDrawable = constantState.newDrawable();
            if (newDrawable != null) pressedState = newDrawable.mutate();
        }

        // If the drawable has no constant state, no state list is built and the current background
        // stays.
        if (pressedState != null) {
            pressedState.setColorFilter(pressedColor, PorterDuff.Mode.SRC_ATOP);

            // A StateListDrawable uses the first entry that matches in the order added, so the
            // wildcard normal state must come last. A negated attribute matches its absence, so
            // -state_enabled covers the disabled state.
            stateList.addState(new int[]{android.R.attr.state_pressed}, pressedState);
            stateList.addState(new int[]{android.R.attr.state_selected}, pressedState);
            stateList.addState(new int[]{-android.R.attr.state_enabled}, pressedState);
            stateList.addState(StateSet.WILD_CARD, normalState);

            setBackground(stateList);
        }
    }

    /**
     * Loads the resource, tints a mutated copy with a fixed color through SRC_ATOP and sets it as
     * a plain background with no state list. If the resource or its constant state is missing, the
     * background becomes null.
     */
    public final void setTintedBackground(Context context, int drawableRes) {
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        Drawable.ConstantState constantState = null;
        if (drawable != null) {
            constantState = drawable.getConstantState();
        }
        Drawable constantStateDrawable = constantState == null ? null : constantState.newDrawable();
        Drawable mutatedCopy = constantStateDrawable == null ? null : constantStateDrawable.mutate();
        if (mutatedCopy != null) {
            mutatedCopy.setColorFilter(Color.rgb(40, 5, 5), PorterDuff.Mode.SRC_ATOP);
        }
        setBackground(mutatedCopy);
    }

    @Override
    public void setBackgroundResource(int resId) {
        // Super is never called here: the resource goes straight into the pressed-state wrapping,
        // and a resource that yields no drawable leaves the background unchanged.
        if (getContext() != null) {
            final Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
            if (drawable != null) {
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                setPressedStateBackground(context, drawable);
            }
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // Every listener set through the standard API is wrapped in ThrottledClickListener.
        super.setOnClickListener(new ThrottledClickListener(listener));

    }

    /**
     * Sets the listener exactly as given, without the ThrottledClickListener wrapper.
     */
    public final void setOnClickListenerPure(View.OnClickListener listener) {
        super.setOnClickListener(listener);
    }

}

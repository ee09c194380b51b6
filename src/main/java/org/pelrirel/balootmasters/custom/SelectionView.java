/*
 * A stepper that shows one string from options, with previous and next buttons to move between
 * entries. Each constructor inflates the layout and binds the value text and both buttons. It then
 * sets the button states from index and reads the reset attribute. index is the shared state: both
 * update methods read it to dim and detach whichever button sits at an end. setSelectedOption
 * moves index and refreshes the buttons and the text, so callers should pass the options in with
 * setOptions before selecting one.
 */
package org.pelrirel.balootmasters.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import app.Directions;
import app.ui.callback.Marker;

import org.pelrirel.balootmasters.R;

public final class SelectionView extends ConstraintLayout implements Marker, View.OnClickListener {
    /**
     * options starts as an empty array, so the button checks have a length to read before any
     * options are passed in.
     */
    public String[] options;
    public int index;
    public boolean reset;

    public AppCompatTextView valueText;
    public BLTImageButton prevButton;
    public BLTImageButton nextButton;

    public SelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        options = new String[]{};
        View.inflate(getContext(), getLayout(), this);

        View findViewById = findViewById(R.id.option_value);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.option_value)");
        valueText = (AppCompatTextView) findViewById;

        View findViewById2 = findViewById(R.id.prev_option);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.prev_option)");
        prevButton = (BLTImageButton) findViewById2;

        View findViewById3 = findViewById(R.id.next_option);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.next_option)");
        nextButton = (BLTImageButton) findViewById3;

        // With options still empty, the last index is -1. Index 0 therefore disables previous and
        // leaves next enabled until options are set and an option is selected.
        updatePrevButton();
        updateNextButton();

        loadAttributes(context, attrs);
    }

    public SelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        options = new String[]{};
        View.inflate(getContext(), getLayout(), this);

        View findViewById = findViewById(R.id.option_value);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.option_value)");
        valueText = (AppCompatTextView) findViewById;

        View findViewById2 = findViewById(R.id.prev_option);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.prev_option)");
        prevButton = (BLTImageButton) findViewById2;

        View findViewById3 = findViewById(R.id.next_option);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.next_option)");
        nextButton = (BLTImageButton) findViewById3;

        updatePrevButton();
        updateNextButton();

        loadAttributes(context, attrs);
    }

    private int getLayout() {
        return R.layout.selection_custom_view;
    }

    public final void loadAttributes(Context context, AttributeSet attrs) {
        if (context == null || attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectionView);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttributes(attrs, R.styleable.SelectionView)");
        // Attribute 0 of the SelectionView styleable is read as the reset flag, defaulting to
        // false. The TypedArray is recycled once the value is read.
        setReset(typedArray.getBoolean(0, false));
        typedArray.recycle();

        if (getReset()) {
            // With reset set, the text shows the localized "tab_all" string until an option is
            // selected.
            valueText.setText(Directions.localize(this, "tab_all"));
        }
    }

    public final void updatePrevButton() {
        // At the first entry the button is dimmed to half alpha and its listener is removed, so it
        // ignores clicks.
        if (index == 0) {
            // Disable
            prevButton.setAlpha(0.5f);
            prevButton.setNotDebouncedClickListener(null);
        } else {
            // Enable
            prevButton.setAlpha(1f);
            prevButton.setNotDebouncedClickListener(this);
        }
    }

    public final void updateNextButton() {
        // The comparison is with the last index. With a single option, both this check and index 0
        // hold, so both buttons are disabled.
        if (index == options.length - 1) {
            // Disable
            nextButton.setAlpha(0.5f);
            nextButton.setNotDebouncedClickListener(null);
        } else {
            // Enable
            nextButton.setAlpha(1f);
            nextButton.setNotDebouncedClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, and neither branch runs.
        Integer id = (v == null) ? null : v.getId();
        if (id != null && id == R.id.prev_option) {
            // The bounds checks keep index within 0 to options.length - 1, even though the end
            // buttons are already detached.
            if (index > 0) {
                index--;
            }
            setSelectedOption(index);
        } else if (id != null && id == R.id.next_option) {
            if (index < options.length - 1) {
                index++;
            }
            // Example: with 3 options at index 1, next moves to 2; updateNextButton then sees 2 ==
            // 2 and disables next.
            setSelectedOption(index);
        }
    }

    public final int getSelectedOption() {
        return index;
    }

    public final void setSelectedOption(int option) {
        // Set index
        index = option;

        // check for bounds
        updatePrevButton();
        updateNextButton();

        // Show selected option
        boolean isEmpty = options == null || options.length == 0;
        if (!isEmpty) {
            valueText.setText(options[index]);
        }
    }

    public final void setOptions(String[] options) {
        if (options == null) {
            return;
        }
        // A null array is ignored. The array is kept by reference. Neither index nor the buttons
        // are refreshed here, so call setSelectedOption afterwards.
        this.options = options;
    }

    public final int getIndex() {
        return this.index;
    }

    public final void setIndex(int i) {
        // Unlike setSelectedOption, this only stores the value, leaving the buttons and the text
        // as they were.
        this.index = i;
    }

    public final boolean getReset() {
        return this.reset;
    }

    public final void setReset(boolean z) {
        this.reset = z;
    }
}

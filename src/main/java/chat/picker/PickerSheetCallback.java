package chat.picker;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Keeps the picker's headers and shadows in step with the sheet's offset and state.
 */
public class PickerSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final OptionPickerView picker;

    public PickerSheetCallback(OptionPickerView picker) {
        this.picker = picker;
    }

    @Override
    public void onSlide(View bottomSheet, float offset) {
        // While the state is 2 (STATE_SETTLING), the expanded look applies past half the offset
        // and the collapsed look below it.
        if (offset > 0.5 && picker.sheetBehavior.getState() == 2)
            OptionPickerView.hidePicker(picker);
        else if (picker.sheetBehavior.getState() == 2)
            OptionPickerView.showPicker(picker);
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // 4 is BottomSheetBehavior.STATE_COLLAPSED and 3 is STATE_EXPANDED.
        if (4 == newState) {
            OptionPickerView.showPicker(picker);
        } else if (3 == newState) {
            OptionPickerView.hidePicker(picker);
        }
    }
}

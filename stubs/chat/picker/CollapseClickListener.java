/* Stand-in for the support SDK's picker collapse button listener: only the members the app's copy calls. */
package chat.picker;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class CollapseClickListener implements View.OnClickListener {
    public final OptionPickerView picker;

    public CollapseClickListener(OptionPickerView picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        picker.sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
}

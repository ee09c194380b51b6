/* Stand-in for the support SDK's picker collapsed-header listener: only the members the app's copy calls. */
package chat.picker;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class ExpandClickListener implements View.OnClickListener {
    public final OptionPickerView picker;

    public ExpandClickListener(OptionPickerView picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        picker.sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}

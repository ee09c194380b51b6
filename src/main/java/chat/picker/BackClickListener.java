/*
 * Clicking the back button ends search mode: it resets the picker's search header and shows all
 * options.
 */
package chat.picker;

import android.view.View;

public class BackClickListener implements View.OnClickListener {

    public final OptionPickerView picker;

    public BackClickListener(OptionPickerView picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        picker.resetSearch();
    }
}

/*
 * Clicking clear empties the search field, which brings back the full option list, and hides the
 * clear button itself.
 */
package chat.picker;

import android.view.View;

public class ClearSearchClickListener implements View.OnClickListener {

    public final OptionPickerView picker;

    public ClearSearchClickListener(OptionPickerView optionPickerView) {
        picker = optionPickerView;
    }

    @Override
    public void onClick(View v) {
        picker.searchEditText.setText("");
        picker.clearButton.setVisibility(View.GONE);
    }
}

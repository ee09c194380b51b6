/*
 * Handles the keyboard search action on the picker's search field by only hiding the keyboard,
 * since filtering already happens as the user types; it returns false for other actions so default
 * handling runs.
 */
package chat.picker;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final OptionPickerView picker;

    public SearchEditorActionListener(OptionPickerView picker) {
        this.picker = picker;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            picker.hideKeyboard();
            return true;
        }
        return false;
    }
}

/*
 * Clicking the search icon puts the expanded picker header into search mode. The title, search and
 * collapse icons are hidden, and the search field and back button are shown. The field is focused
 * with the keyboard opened, and sheet dragging is disabled while searching, so sheet must already
 * exist.
 */
package chat.picker;

import android.view.View;

import app.support.StringUtils;

public class SearchOpenClickListener implements View.OnClickListener {

    public final OptionPickerView picker;

    public SearchOpenClickListener(OptionPickerView picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        picker.searchEditText.setVisibility(View.VISIBLE);
        picker.expandedHeaderText.setVisibility(View.GONE);
        picker.searchButton.setVisibility(View.GONE);
        picker.searchEditText.requestFocus();
        picker.sheet.setDraggable(false);

        picker.collapseButton.setVisibility(View.GONE);
        picker.backButton.setVisibility(View.VISIBLE);

        StringUtils.showKeyboard(picker.context, picker.searchEditText);
        picker.sheet.setDraggable(false);
    }
}

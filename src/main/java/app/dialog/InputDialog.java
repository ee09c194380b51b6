/*
 * Lets the user type a single text value. setupContent binds the EditText and fills it with
 * description or with a bundled input_key value. getCallbackArgument hands the field's current
 * text to the base dialog. onSaveInstanceState stores that text under input_key so a recreated
 * dialog can put it back.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base.BaseDialogFragment;

import org.pelrirel.balootmasters.R;

/**
 * Dialog that allows user to enter text
 */
public final class InputDialog extends BaseDialogFragment {
    /**
     * Assigned in setupContent. getCallbackArgument and onSaveInstanceState throw the
     * uninitialized-property error if they run before that.
     */
    public EditText editText;

    @Override
    public Object getCallbackArgument() {
        EditText et = editText;
        if (et == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editText");
            throw null;
        }
        return et.getText().toString();
    }

    @Override
    public void setupContent(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setSoftInputMode(5);
            }
        }
        View descriptionView = view.findViewById(R.id.description);
        Intrinsics.checkNotNullExpressionValue(descriptionView, "view.findViewById(R.id.description)");
        EditText et = (EditText) descriptionView;
        editText = et;
        et.setRawInputType(1);

        editText.setImeOptions(268435462);

        // When a bundle is passed, its input_key value replaces this text. A bundle without that
        // key gives an empty field.
        editText.setText(description);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(255)});

        editText.requestFocus();
        if (bundle != null) {
            final String input_key = bundle.getString("input_key", "");
            editText.setText(input_key);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        String str = null;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editText");
            throw null;
        }
        Editable text = editText.getText();
        if (text != null) {
            str = text.toString();
        }
        bundle.putString("input_key", str);
    }

    /**
     * Initial text for the field, set by the caller before the view is built. Null leaves the
     * field empty.
     */
    public String description;
}

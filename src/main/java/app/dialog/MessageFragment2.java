/*
 * Shows the text held in the public message field in the layout's message view. The field must be
 * set before setupContent runs; if it is still null, an uninitialized-property exception is thrown
 * instead.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base.BaseDialogFragment;

import org.pelrirel.balootmasters.R;

public final class MessageFragment2 extends BaseDialogFragment {
    public String message;

    @Override
    public void setupContent(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        TextView tv = (TextView) view.findViewById(R.id.message);
        String message = this.message;
        if (message != null) {
            tv.setText(message);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("message");
            throw null;
        }
    }
}

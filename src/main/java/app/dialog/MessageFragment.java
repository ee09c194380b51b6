/*
 * Displays a text message in a dialog and forwards button clicks. message must be assigned before
 * setupContent runs, or setupContent throws. The first button starts analytics tracking instead of
 * reaching the listener, and every other button goes to the listener with a null argument.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.session2.AnalyticsTracker;
import app.ui.base.BaseDialogFragment;

import org.pelrirel.balootmasters.R;

public final class MessageFragment extends BaseDialogFragment {
    public static boolean isVisible;
    public String message;
    /**
     * Stays null when the layout has no R.id.message view, and in that case the message is not
     * shown.
     */
    public TextView messageView;

    @Override
    public void setupContent(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.messageView = (TextView) view.findViewById(R.id.message);
        TextView textView = this.messageView;
        if (textView != null) {
            String str = this.message;
            if (str != null) {
                textView.setText(str);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("message");
                throw null;
            }
        }
    }

    @Override
    public void onButtonClicked(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        if (v.getId() == R.id.first_button) {
            // Handled here before returning, so the listener never sees first_button clicks and
            // this method does not dismiss the dialog.
            AnalyticsTracker.initTracking(getActivity());
            return;
        }
        Function2 function2 = this.onButtonClickListener;
        if (function2 != null) {
            function2.invoke(Integer.valueOf(v.getId()), null);
        }
    }
}

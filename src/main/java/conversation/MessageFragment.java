/*
 * Shows the text held in message in the dialog's message view, aligns it by the locale's Arabic
 * flag and sets the default text color. The message field must be assigned before setupContent
 * runs.
 */
package conversation;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import app.session2.LocaleManager;

import app.ui.base.BaseDialogFragment;

import org.pelrirel.balootmasters.R;

public final class MessageFragment extends BaseDialogFragment {
    public String message;

    @Override
    public void setupContent(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        TextView textView = (TextView) view.findViewById(R.id.message);
        String str = this.message;
        // If message was never assigned, setup stops with Kotlin's uninitialized-property
        // exception instead of showing empty text.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("message");
            throw null;
        }
        textView.setText(str);
        LocaleManager localeManager = LocaleManager.INSTANCE;
        // Right-aligned (5) for Arabic, left-aligned (3) otherwise
        textView.setGravity(LocaleManager.isArabic ? 5 : 3);
        textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.default_text_color));
    }
}

/*
 * Holds the title, subtitle and value text views of a three-text layout, each assigned once from
 * the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {

    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;

    public TripleTextBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatTextView valueText) {
        super(bindingComponent, root, localFieldCount);
        // The constructor takes title, subtitle, value, which differs from the field declaration
        // order, so callers must pass them in that order.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}

/*
 * Abstract binding for a section header that has a title text and an included
 * PlayerActionBinding2. The constructor links the included binding to this one, so the included
 * binding's rebind requests are routed through this one.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SectionHeaderBinding extends ViewDataBinding {
    /**
     * May be null; it is only linked when the constructor receives a binding.
     */
    public final PlayerActionBinding2 includedHeader;
    public final AppCompatTextView titleText;

    public SectionHeaderBinding(Object obj, View view, int localFieldCount, AppCompatTextView titleText, PlayerActionBinding2 includedHeader) {
        super(obj, view, localFieldCount);
        this.titleText = titleText;
        this.includedHeader = includedHeader;
        if (includedHeader != null) {
            // Register this binding as the container of the included one.
            setContainedBinding(includedHeader);
        }
    }
}

/*
 * Holds a colon text view, a label and an optional nested item binding, and during construction
 * makes that nested binding contained in this one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.custom.ColonTextView;

public abstract class ColonTextItemBinding extends ViewDataBinding {

    public final ColonTextView colonText;
    public final TextView label;
    public final ClubMemberItemBinding itemBinding;

    public ColonTextItemBinding(Object bindingComponent, View root, int localFieldCount,
            ColonTextView colonText, TextView label, ClubMemberItemBinding itemBinding) {
        // localFieldCount is passed through unchanged, and the base class sizes its observed-field
        // tracking from it.
        super(bindingComponent, root, localFieldCount);
        this.colonText = colonText;
        this.label = label;
        this.itemBinding = itemBinding;
        // itemBinding may be null. Only a non-null one gets this binding as its container.
        if (itemBinding != null) {
            setContainedBinding(itemBinding);
        }
    }
}

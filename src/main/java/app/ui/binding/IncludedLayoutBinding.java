/*
 * Abstract base binding for a layout that holds a nested BaseClubJoinBinding and a title text
 * view. Subclasses supply both objects once through the constructor, and the fields cannot change
 * afterwards.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IncludedLayoutBinding extends ViewDataBinding {
    public final BaseClubJoinBinding includedBinding;
    public final AppCompatTextView titleText;

    /**
     * A null includedBinding is accepted; it is stored as null and is not registered as contained.
     */
    public IncludedLayoutBinding(final Object bindingComponent, final View root_, final int localFieldCount, final BaseClubJoinBinding includedBinding, final AppCompatTextView titleText) {
        super(bindingComponent, root_, localFieldCount);
        this.includedBinding = includedBinding;
        // The included layout's binding keeps this binding as its container.
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        this.titleText = titleText;
    }
}

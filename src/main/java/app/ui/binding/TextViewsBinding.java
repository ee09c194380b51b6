/*
 * Abstract base holding three AppCompatTextView fields, which a concrete binding fills through
 * this constructor after the library constructor receives the component, root view and local field
 * count.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewsBinding extends ViewDataBinding
{
    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelTwo;

    public final AppCompatTextView labelThree;

    public TextViewsBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree)
    {
        super(bindingComponent, root, localFieldCount);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }
}

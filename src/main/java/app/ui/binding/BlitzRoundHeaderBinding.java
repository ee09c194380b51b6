/*
 * Base data-binding holder for the blitz_round_header layout that exposes its ConstraintLayout and
 * text view as final public fields. Concrete subclasses hand the views in through the constructor,
 * and the static inflate method creates an instance by inflating that layout with the library's
 * default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public abstract class BlitzRoundHeaderBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView textView;

    public BlitzRoundHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textView, LinearLayout lin, ConstraintLayout constraintLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = constraintLayout;
        this.textView = textView;
    }

    /**
     * The result of inflateInternal(...) is cast without a check. Null is returned as is, and another binding
     * type throws ClassCastException.
     */
    public static BlitzRoundHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Only the parent and the attach flag come from the caller. The layout id and the default
        // component are fixed, so every header inflated here uses the same layout.
        return (BlitzRoundHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.blitz_round_header, root, attachToRoot, DataBindingUtil.sDefaultComponent);
    }
}

/*
 * Declares the bindings for the blitz_round_item layout: a title text view and two optional nested
 * player-row bindings. An instance comes from inflate, or from a subclass constructor that
 * receives views that were already found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public abstract class BlitzRoundItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;
    /**
     * Null when the inflated layout lacks this included row, so code that uses row1 or row2 must
     * check for null first.
     */
    @Nullable
    public final PlayersLayoutBinding row1;
    @Nullable
    public final PlayersLayoutBinding row2;


    public BlitzRoundItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Space amount
            , android.widget.TextView titleView
            , PlayersLayoutBinding row1
            , PlayersLayoutBinding row2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.row1 = row1;
    // Only a non-null row is registered as a child of this binding with setContainedBinding, so a
    // layout without the include still builds. The amount Space is accepted but never stored.
    if( this.row1!=null) {
        setContainedBinding(this.row1);
    }
        this.row2 = row2;
    if( this.row2!=null) {
        setContainedBinding(this.row2);
    }
    }


    @NonNull
    public static BlitzRoundItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BlitzRoundItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.blitz_round_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

/**
 * Abstract base for blitz_round_item that holds the game number text and two optional included
 * player layouts.
 */
public abstract class BlitzRoundItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView gameNumber;
    @Nullable
    public final PlayersLayoutBinding layout1;
    @Nullable
    public final PlayersLayoutBinding layout2;


    public BlitzRoundItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Space amount
            , android.widget.TextView gameNumber
            , PlayersLayoutBinding layout1
            , PlayersLayoutBinding layout2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameNumber = gameNumber;
        this.layout1 = layout1;
    // Each included binding is registered only when present. A layout without it leaves the field
    // null.
    if( this.layout1!=null) {
        setContainedBinding(this.layout1);
    }
        this.layout2 = layout2;
    if( this.layout2!=null) {
        setContainedBinding(this.layout2);
    }
    }


    @NonNull
    public static BlitzRoundItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BlitzRoundItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.blitz_round_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Abstract binding that exposes the home menu's RecyclerView. bind() builds or returns it for an
 * inflated view using the home_menu_view layout id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.pelrirel.balootmasters.R;

public abstract class HomeMenuBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public HomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static HomeMenuBinding bind(@NonNull View rootView) {
        // Uses the default component. The cast expects the binding created for
        // R.layout.home_menu_view.
        return (HomeMenuBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), rootView, R.layout.home_menu_view);
    }
}

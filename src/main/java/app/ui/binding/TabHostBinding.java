/*
 * Abstract base binding for the tab host view. It keeps only the container FrameLayout and does
 * not store the notchLeftContainer argument. bindView gets the binding for an inflated
 * tab_host_view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public abstract class TabHostBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    public TabHostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , FrameLayout notchLeftContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static TabHostBinding bindView(@NonNull View v) {
        return (TabHostBinding)  bind(DataBindingUtil.getDefaultComponent(), v, R.layout.tab_host_view);
    }
}

/*
 * Exposes the scroll container and text view of the info view layout. bind(root) returns the
 * concrete binding that the library resolves for R.layout.info_view from a view that is already
 * inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public abstract class InfoViewBinding extends ViewDataBinding {

    public final ScrollView scrollContainer;

    public final TextView infoText;

    public InfoViewBinding(Object bindingComponent, View root, int localFieldCount
            , ScrollView scroll, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.scrollContainer = scroll;
        this.infoText = text;
    }

    /**
     * Throws ClassCastException if the resolved binding is not an InfoViewBinding.
     */
    public static InfoViewBinding bind(View root) {
        return (InfoViewBinding)ViewDataBinding.bind(DataBindingUtil.sDefaultComponent, root, R.layout.info_view);
    }
}

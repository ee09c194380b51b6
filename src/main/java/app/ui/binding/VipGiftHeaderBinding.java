/*
 * Provides the store header binding and a factory that inflates it. Subclasses hand the title view
 * to the constructor, and callers reach it through titleText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

/**
 * Abstract binding for the VIP gift store header, which holds one titleText view.
 */
public abstract class VipGiftHeaderBinding extends androidx.databinding.ViewDataBinding {
    public final TextView titleText;
    public VipGiftHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public static VipGiftHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates store_vip_gift_header with the default DataBindingComponent and adds it to root
        // only when attachToRoot is true. The runtime's result is then cast to this class.
        return (VipGiftHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_vip_gift_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

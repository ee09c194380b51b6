/*
 * Holds a footer text and a label for the vip_footer layout and inflates that layout into a
 * binding of this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public abstract class VipFooterBinding extends ViewDataBinding {

    public final AppCompatTextView footerText;

    public final TextView footerLabel;

    /**
     * Stores footer as footerText and text1 as footerLabel; i goes to the base class unchanged.
     */
    public VipFooterBinding(Object component, View view, int i, AppCompatTextView footer, TextView text1) {
        super(component, view, i);
        this.footerText = footer;
        this.footerLabel = text1;
    }

    /**
     * Inflates vip_footer with the library's default component; as with LayoutInflater, the new
     * view is added to parent only when attachToParent is true.
     */
    public static VipFooterBinding inflate(LayoutInflater inflater,
                                           ViewGroup parent,
                                           boolean attachToParent) {
        return (VipFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vip_footer, parent,
                attachToParent, DataBindingUtil.sDefaultComponent);
    }
}

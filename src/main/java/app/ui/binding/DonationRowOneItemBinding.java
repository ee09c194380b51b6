/*
 * The inflate method builds this binding from donation_row_one_item with the default binding
 * component. The constructor stores the included binding and registers it as a child of this one.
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

/**
 * Abstract base for the donation_row_one_item layout that holds the included donationItemOne binding.
 */
public abstract class DonationRowOneItemBinding extends ViewDataBinding {
    @NonNull
    public final ButtonDialogBinding donationItemOne;


    public DonationRowOneItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ButtonDialogBinding donationItemOne
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.donationItemOne = donationItemOne;
    // A null argument is stored as is and skips setContainedBinding, so construction does not
    // throw on it.
    if( this.donationItemOne!=null) {
        setContainedBinding(this.donationItemOne);
    }
    }


    /**
     * inflateInternal returns the ViewDataBinding created for R.layout.donation_row_one_item,
     * which is cast here to this abstract type.
     */
    @NonNull
    public static DonationRowOneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DonationRowOneItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.donation_row_one_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Abstract binding for a row holding two donation items. Each item is a ButtonDialogBinding that
 * is registered as contained in this row. inflate() creates the row from the
 * donation_row_two_items layout.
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

public abstract class DonationRowBinding2 extends ViewDataBinding {
    @NonNull
    public final ButtonDialogBinding donationItemOne;
    @NonNull
    public final ButtonDialogBinding donationItemTwo;

    public DonationRowBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ButtonDialogBinding donationItemOne, ButtonDialogBinding donationItemTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.donationItemOne = donationItemOne;
        // Marks each item binding as contained by this row binding, right after its field is set.
        setContainedBinding(this.donationItemOne);
        this.donationItemTwo = donationItemTwo;
        setContainedBinding(this.donationItemTwo);
    }

    @NonNull
    public static DonationRowBinding2 inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.donation_row_two_items with the default component. root and
        // attachToRoot behave as they do in LayoutInflater.inflate, and root may be null.
        return (DonationRowBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.donation_row_two_items, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

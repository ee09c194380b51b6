/*
 * Holds a row of three donation entries, each a nested ButtonDialogBinding. The constructor stores
 * each nested binding and registers every non-null one with setContainedBinding. The inflate
 * method builds the row from the donation_row_three_items layout through the data binding library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public abstract class DonationRowBinding extends ViewDataBinding {

    public final ButtonDialogBinding donationItemOne;

    public final ButtonDialogBinding donationItemThree;

    public final ButtonDialogBinding donationItemTwo;

    /**
     * Parameters arrive in One, Three, Two order, and each is assigned to the field of the same
     * name, so callers must keep that order or the entries are swapped.
     */
    public DonationRowBinding(Object bindingComponent, View root, int localFieldCount,
                              ButtonDialogBinding donationItemOne, ButtonDialogBinding donationItemThree,
                              ButtonDialogBinding donationItemTwo) {
        super(bindingComponent, root, localFieldCount);
        this.donationItemOne = donationItemOne;
        if (donationItemOne != null) {
            setContainedBinding(donationItemOne);
        }

        this.donationItemThree = donationItemThree;
        if (donationItemThree != null) {
            setContainedBinding(donationItemThree);
        }

        this.donationItemTwo = donationItemTwo;
        if (donationItemTwo != null) {
            setContainedBinding(donationItemTwo);
        }

    }

    /**
     * The cast expects the inflated layout to yield a DonationRowBinding; any other binding type
     * throws ClassCastException here.
     */
    public static DonationRowBinding inflate(LayoutInflater inflater, ViewGroup root,
                                             boolean attachToRoot) {
        return (DonationRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.donation_row_three_items,
                root, attachToRoot, DataBindingUtil.sDefaultComponent);
    }

}

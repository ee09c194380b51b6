package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

/**
 * Abstract base for donation_row_three_items, which holds three included ButtonDialogBinding
 * items.
 */
public abstract class DonationRowBinding extends ViewDataBinding {

    public final ButtonDialogBinding firstRow;

    public final ButtonDialogBinding secondRow;

    public final ButtonDialogBinding thirdRow;

    public DonationRowBinding(Object bindingComponent, View root, int localFieldCount,
                              ButtonDialogBinding firstItem, ButtonDialogBinding secondItem,
                              ButtonDialogBinding thirdItem) {
        super(bindingComponent, root, localFieldCount);
        this.firstRow = firstItem;
        // Each non-null item is linked back to this binding as its containing binding. A null item
        // is skipped.
        if (firstItem != null) {
            firstItem.mContainingBinding = this;
        }

        this.secondRow = secondItem;
        if (secondItem != null) {
            secondItem.mContainingBinding = this;
        }

        this.thirdRow = thirdItem;
        if (thirdItem != null) {
            thirdItem.mContainingBinding = this;
        }

    }

    public static DonationRowBinding inflate(LayoutInflater inflater, ViewGroup root,
                                             boolean attachToRoot) {
        // The cast holds only if the binding generated for this layout extends this class.
        return (DonationRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.donation_row_three_items,
                root, attachToRoot, f.m.f_2.b);
    }

}

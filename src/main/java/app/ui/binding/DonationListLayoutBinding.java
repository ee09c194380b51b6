/*
 * Concrete binding whose root ConstraintLayout holds three includes of donation_item_compact in
 * slots 1 to 3 and has no id-mapped views. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each act on this binding's own dirty mask first. Each then repeats the
 * action on donationItemOne, donationItemThree and donationItemTwo, in that order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DonationListLayoutBinding extends DonationRowBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The three includes under root slot 0 go into slots 1, 2 and 3, all inflated from the
        // same layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"donation_item_compact", "donation_item_compact", "donation_item_compact"},
            new int[] {1,2,3},
            new int[] {org.pelrirel.balootmasters.R.layout.donation_item_compact,
                org.pelrirel.balootmasters.R.layout.donation_item_compact,
                org.pelrirel.balootmasters.R.layout.donation_item_compact});
        // Null because every bound view comes from an include.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public DonationListLayoutBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 slots: the root plus one slot per include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DonationListLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 covers the three includes. The arguments take slot 1, then slot
        // 3, then slot 2, so the parent receives the slot 3 include second.
        super(bindingComponent, root, 3
            , (ButtonDialogBinding) bindings[1]
            , (ButtonDialogBinding) bindings[3]
            , (ButtonDialogBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, then registers this binding on the root so it can be found
        // again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With three local fields on bits 0x1, 0x2 and 0x4, the next bit, 0x8, marks a
                // full rebind.
                mDirtyFlags = 0x8L;
        }
        // Each include has its own mask, so each one is invalidated before this binding schedules
        // its rebind.
        donationItemOne.invalidateAll();
        donationItemThree.invalidateAll();
        donationItemTwo.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first include that still owes a bind. The check order does not change the
        // result.
        if (donationItemOne.hasPendingBindings()) {
            return true;
        }
        if (donationItemThree.hasPendingBindings()) {
            return true;
        }
        if (donationItemTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every include gets the same owner as this binding.
        donationItemOne.setLifecycleOwner(lifecycleOwner);
        donationItemThree.setLifecycleOwner(lifecycleOwner);
        donationItemTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each include runs its own pending bindings after this binding's mask has been cleared.
        executeBindingsOn(donationItemOne);
        executeBindingsOn(donationItemThree);
        executeBindingsOn(donationItemTwo);
    }
}

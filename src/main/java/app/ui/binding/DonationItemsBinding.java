/*
 * Binds a layout made only of two included donation_item_compact sub-layouts and hands their
 * bindings to DonationRowBinding2. The two includes are observed as local fields 0 and 1, so the
 * invalidate flag is bit 2, which has the value 4. Every state call (pending check, invalidate,
 * lifecycle owner and execute) acts on this binding first, then on donationItemOne, then on
 * donationItemTwo.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.pelrirel.balootmasters.R;

public class DonationItemsBinding extends DonationRowBinding2 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    /**
     * No view ids are mapped. The array holds only the root at slot 0 and the two includes.
     */
    public static final SparseIntArray VIEW_IDS = null;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // The root, at slot 0, holds two includes of the same layout, placed at slots 1 and 2.
        INCLUDES.setIncludes(0, new String[]{
                "donation_item_compact", "donation_item_compact"
        }, new int[]{
                1, 2
        }, new int[]{
                R.layout.donation_item_compact, R.layout.donation_item_compact
        });
    }

    public DonationItemsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private DonationItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (ButtonDialogBinding) bindings[1]
                , (ButtonDialogBinding) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include is enough to return true.
        if (donationItemOne.hasPendingBindings()) {
            return true;
        }
        if (donationItemTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 equals 1 << 2, one bit past the two local field slots passed to super.
            dirtyFlags = 4;
        }
        donationItemOne.invalidateAll();
        donationItemTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        donationItemOne.setLifecycleOwner(lifecycleOwner);
        donationItemTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Each include is flushed through executePendingBindings(), which runs its bindings only
        // if it reports pending work.
        donationItemOne.executePendingBindings();
        donationItemTwo.executePendingBindings();
    }
}

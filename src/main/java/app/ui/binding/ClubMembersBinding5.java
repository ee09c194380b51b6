/*
 * Binds a club members layout with one included member item and two views found by ID, using a
 * 4-slot array in which the root is slot 0, the include is slot 1 and the ID-mapped views are
 * slots 2 and 3. Invalidation, the lifecycle owner and pending-binding work all pass through to
 * the included itemBinding, so the item rebinds together with this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.pelrirel.balootmasters.custom.ColonTextView;

public class ClubMembersBinding5 extends ColonTextItemBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts = layouts;
        // The single include sits under the root at slot 1; the name, slot and layout resource
        // line up by position.
        layouts.setIncludes(0, new String[]{"club_member_item"}, new int[]{1}, new int[]{org.pelrirel.balootmasters.R.layout.club_member_item});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.active_members, 2);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.active_members_count, 3);
    }

    public ClubMembersBinding5(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, viewIds));
    }

    private ClubMembersBinding5(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The local field count of 1 reserves bit 0 of dirtyFlags. The casts must match the views
        // at slots 2 and 3 and the include at slot 1.
        super(dataBindingComponent, view, 1, (ColonTextView) bindings[2], (TextView) bindings[3], (ClubMemberItemBinding) bindings[1]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Still reports pending work when this binding is clean but the included item is not.
        return this.itemBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is 1<<1, the bit just after the one local field bit, and it marks a full rebind.
            this.dirtyFlags = 2L;
        }
        this.itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included item gets the same owner, so its lifecycle-aware observers follow the same
        // lifecycle.
        this.itemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Flushes the included item straight away rather than waiting for its own scheduled
        // rebind.
        this.itemBinding.executePendingBindings();
    }
}

/*
 * Binds a club members layout that includes a member item layout. The static block registers the
 * include at slot 1 inside root slot 0 and maps two ids to slots 2 and 3, so the library builds
 * the nested item binding while it maps the four slots. Each pending-state operation also reaches
 * that nested binding: hasPendingBindings() reports true if either binding is dirty,
 * invalidateAll() and setLifecycleOwner() pass through to it, and executeBindings() flushes it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.ColonTextView;

public class ClubMembersBinding2 extends ColonTextItemBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    // view ids mapped to their index in the bound views array
    public static final SparseIntArray viewsWithIds;
    // non-zero while bindings are pending
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public ClubMembersBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, viewsWithIds));
    }

    private ClubMembersBinding2(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        super(dataBindingComponent, view, 1, (ColonTextView) boundViews[2], (TextView) boundViews[3], (ClubMemberItemBinding) boundViews[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) boundViews[0];
        this.rootLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts = layouts;
        // Layout index 0, the root, includes the member item layout. The library stores that
        // layout's binding in slot 1, which the constructor casts to ClubMemberItemBinding.
        layouts.setIncludes(0, new String[]{"club_member_item"}, new int[]{1}, new int[]{R.layout.club_member_item});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.active_members, 2);
        sparseIntArray.put(R.id.active_members_count, 3);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding is asked only after this binding's lock is released, so its own lock
        // is never taken while this one is held.
        if (this.itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This binding marks pending with 2 rather than 1. hasPendingBindings() only tests for non-zero.
            this.dirtyFlags = 2;
        }
        // The nested binding is marked dirty before the rebind is requested, so executeBindings()
        // has pending work in it to flush.
        this.itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included layout tied to the same lifecycle owner as this binding.
        this.itemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs outside this binding's lock, after the local flag is zeroed.
        this.itemBinding.executePendingBindings();
    }
}

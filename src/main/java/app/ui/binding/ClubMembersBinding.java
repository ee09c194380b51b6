/*
 * Binds a layout with an active-members label and count next to an included club_member_item
 * layout. mapBindings fills four slots: slot 0 is the root, slot 1 the included item's binding,
 * and slots 2 and 3 the two texts. Pending checks, invalidation, lifecycle owner and execution are
 * all forwarded to the included binding, so the outer and inner bindings rebind together.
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

public class ClubMembersBinding extends ColonTextItemBinding {
    /**
     * Holds one entry, set in the static block: club_member_item placed in slot 1, inside the view
     * at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public ClubMembersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    // Takes the views that mapBindings found, indexed as in viewIds and includes.
    private ClubMembersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] already holds the included layout's binding, built by mapBindings from
        // includes.
        super(bindingComponent, root, 1, (ColonTextView) bindings[2],
                (TextView) bindings[3],
                (ClubMemberItemBinding) bindings[1]);
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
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
        // The included binding is checked outside the lock, and only after this binding's own flag
        // is found clear.
        return itemBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding dirty; it is 2 here and 1 in the bindings that
            // have no include.
            dirtyFlags = 2;
        }
        itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout sees the same lifecycle owner.
        itemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the included binding's pending work in the same pass, after the outer flag is
        // reset.
        itemBinding.executePendingBindings();
    }

    static {
        includes.setIncludes(0, new String[]{"club_member_item"}, new int[]{1}, new int[]{R.layout.club_member_item});
        viewIds.put(R.id.active_members, 2);
        viewIds.put(R.id.active_members_count, 3);
    }
}

/*
 * Binds a ConstraintLayout root that holds one included club_item layout and one view with the
 * club_title id, and passes both to the IncludedLayoutBinding superclass. The two static tables
 * tell ViewDataBinding.mapBindings where each view goes in a three-slot array: slot 0 is the root,
 * slot 1 the included binding and slot 2 the title text. Invalidation, the pending check, the
 * lifecycle owner and execution are each passed on to the included binding. This binding therefore
 * counts as dirty while either it or its child is dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.pelrirel.balootmasters.R;

public class ClubBinding3 extends IncludedLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0 (the root) owns one include: the layout tagged club_item becomes a nested binding
        // stored in slot 1 and inflated from R.layout.club_item.
        sIncludes.setIncludes(0,
            new String[] {"club_item"},
            new int[] {1},
            new int[] {R.layout.club_item});
        sViewsWithIds = new SparseIntArray();
        // club_title has an id but no expression, so mapBindings only stores its view, in slot 2;
        // the 3 passed to mapBindings must stay one above the highest slot used.
        sViewsWithIds.put(R.id.club_title, 2);
    }

    public ClubBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ClubBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to ViewDataBinding; the casts throw
        // ClassCastException if the layout's views in slots 1 and 2 are of other types.
        super(bindingComponent, root, 1
            , (app.ui.binding.BaseClubJoinBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // DataBindingUtil.getBinding(root) reads this tag, so the root view now leads back to this
        // binding object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 2 rather than 1. Any nonzero value still makes hasPendingBindings() return true.
                pendingFlags = 2;
        }
        // Marks the included binding as well, before requestRebind() runs for this one.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding observe LiveData with the same
        // lifecycle as its parent.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
        // This layout has no expressions of its own, so executing it comes down to clearing its
        // flag and running the child's pending bindings.
        includedBinding.executePendingBindings();
    }
    // dirty flag
    public long pendingFlags = -1;
}

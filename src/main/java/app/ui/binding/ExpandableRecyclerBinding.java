/*
 * Holds the views of a layout whose root ConstraintLayout contains a recycler view, a
 * ConstraintLayout, an ImageView and a button. The public constructor collects them with
 * mapBindings, and the private one casts four of them into the superclass call. It then keeps the
 * root, tags the root with this binding and calls invalidateAll. dirtyFlags is shared by
 * hasPendingBindings, invalidateAll and executeBindings under the instance lock: invalidateAll
 * sets it to 1 and requests a rebind, and executeBindings sets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class ExpandableRecyclerBinding extends ClubMembersBinding3 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers start at 1 because slot 0 of the array from mapBindings is the root, read
        // below as bindings[0].
        sViewsWithIds.put(R.id.recycler, 1);
        sViewsWithIds.put(R.id.expand_footer, 2);
        sViewsWithIds.put(R.id.footer_background, 3);
        sViewsWithIds.put(R.id.expand_btn, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;

    public ExpandableRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers slot 0 for the root plus slots 1 to 4 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ExpandableRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the id names alphabetically: expand_btn 4, expand_footer 2,
        // footer_background 3, recycler 1. Each cast throws ClassCastException if the view found
        // for that slot has another type.
        super(bindingComponent, root, 0
            , (org.pelrirel.balootmasters.custom.BLTButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView) bindings[1]
            );
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.rootLayout3.setTag(null);
        // Stores this binding on the root under the library's dataBinding tag id, where the
        // library looks when asked for the binding of a view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Runs after the field initializer, so dirtyFlags drops from all ones to 1 and a rebind is
        // requested before construction ends.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a change is pending. Within this class, only executeBindings clears it to
            // 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        // Called after the lock is released, and it leaves to the library when executeBindings
        // runs.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written here; clearing the flag is the only effect.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a layout with a search bar, a search action button and a list. It finds the three views by
 * id in one pass, passes them to the OnlineUsersBinding constructor, and registers itself on the
 * root view. The instance-locked mDirtyFlags is the only state: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings tests it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class SearchListBinding extends OnlineUsersBinding {

    /**
     * Indexes 1 to 3 hold the search bar, the action button and the list; index 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.search_bar, 1);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.search_action, 2);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.recycler, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SearchListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 4 is the three ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    // bindings holds the views found by mapBindings, indexed as in sViewsWithIds; index 0 is the root
    private SearchListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order is list, button, search bar, which is the reverse of index
        // order. The ImageButton cast fails if search_action is inflated as another type.
        super(bindingComponent, root, 0
                , (org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView) bindings[3]
                , (android.widget.ImageButton) bindings[2]
                , (org.pelrirel.balootmasters.custom.searchbar.SearchBar) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Moves the flag from all ones to 1 and requests a rebind.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Scheduled outside the lock.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is reset; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

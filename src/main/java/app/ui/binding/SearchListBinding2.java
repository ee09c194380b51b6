/*
 * Binds a layout with a search bar, a search action button, a text with id empty, a recycler and a
 * page control. It hands the five cast views to PrivateTabLayoutBinding and keeps the
 * ConstraintLayout root as mboundView0. With nothing bound, its methods only track whether a
 * rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class SearchListBinding2 extends PrivateTabLayoutBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search_bar, 1);
        sViewsWithIds.put(R.id.search_action, 2);
        sViewsWithIds.put(R.id.empty, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.page_control, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five mapped ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SearchListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes empty (slot 3), page_control (slot 5), recycler (slot 4), search_action
        // (slot 2) and then search_bar (slot 1).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (org.pelrirel.balootmasters.custom.pagecontrol.PageControl) bindings[5]
            , (org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (org.pelrirel.balootmasters.custom.searchbar.SearchBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the root tag is set and resets the flag to 1, so the new binding starts with
        // a pending rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock, so other threads are not blocked on this
        // instance while the rebind is requested.
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

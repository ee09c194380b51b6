/*
 * Concrete data binding for a layout with three subtab labels, a search bar, a list and an
 * empty-state text. The public constructor collects the views into an array, and the private one
 * casts each slot for ProfileSocialBinding and tags the views. The three overrides share
 * dirtyFlags under this object's lock, and executeBindings() only clears the flag that
 * invalidateAll() set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;
import org.pelrirel.balootmasters.custom.searchbar.SearchBar;

public class FriendsBinding2 extends ProfileSocialBinding {
    /**
     * Maps each view id to its slot in the mapBindings array; slot 0 is not listed because it
     * holds the root.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.subtab_games, 1);
        viewIds.put(R.id.subtab_blocked, 2);
        viewIds.put(R.id.subtab_friends, 3);
        viewIds.put(R.id.search_bar, 4);
        viewIds.put(R.id.recycler, 5);
        viewIds.put(R.id.empty, 6);
    }

    public FriendsBinding2(DataBindingComponent dataBindingComponent, View view) {
        // 7 slots is six ids plus the root; for example R.id.recycler lands in slot 5 and is cast
        // to BLTRecyclerView below.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIds));
    }

    private FriendsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (TextView) bindings[6],
                (BLTRecyclerView) bindings[5],
                (SearchBar) bindings[4],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, so the initial -1 and the 1 written by
            // invalidateAll() both report true.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

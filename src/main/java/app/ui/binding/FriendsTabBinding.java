/*
 * Binds a layout with three sub-tab texts, a search bar, a list and an empty-state text. It finds
 * those six views by id in one pass, passes them to the ProfileSocialBinding constructor, and
 * registers itself on the root view. mDirtyFlags is the only state: it is set by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings, always under the instance lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class FriendsTabBinding extends ProfileSocialBinding {

    /**
     * Maps each id to its array index; index 0 is taken by the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.subtab_friends, 1);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.subtab_blocked, 2);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.subtab_games, 3);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.search_bar, 4);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.recycler, 5);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.empty, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FriendsTabBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 7 is the six ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    // bindings holds the views found by mapBindings, indexed as in sViewsWithIds; index 0 is the root
    private FriendsTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so index 6 (empty) comes first and index
        // 3 (subtab_games) comes last. A cast that does not match the inflated view throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView) bindings[5]
                , (org.pelrirel.balootmasters.custom.searchbar.SearchBar) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout marker from the root's plain tag.
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key so it can be looked up from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Moves the flag from all ones to 1 and requests the first rebind.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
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
        // Called outside the lock so that scheduling does not hold it.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag only; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the friends list layout to ProfileSocialBinding: three subtab texts, a search bar, a
 * recycler and an empty-state text. Views are gathered by id into a 7-slot array and cast in
 * superclass parameter order, and slot 0 becomes the root ConstraintLayout. A lock-guarded dirty
 * flag is set by invalidateAll(), which the constructor calls last, and cleared by
 * executeBindings().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class FriendsListBinding3 extends ProfileSocialBinding {

    public static final SparseIntArray viewIdToIndex;


    /**
     * Starts at -1 (all bits set) and becomes 1 when the constructor's invalidateAll() runs.
     * hasPendingBindings() only checks whether it is non-zero.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    public FriendsListBinding3(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0 plus the ids mapped to 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdToIndex));
    }

    private FriendsListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: the empty text in slot 6 comes first and
        // subtab_games in slot 1 comes last.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[6]
                , (org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView) bindings[5], (org.pelrirel.balootmasters.custom.searchbar.SearchBar) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending. The read happens under the same lock as the writes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Runs after the lock is released, once the flag is already 1.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the pending state until invalidateAll() runs again.
            dirtyFlags = 0;
        }
    }
    
    // View id -> slot in the mapped bindings array
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.subtab_games, 1);
        viewIdToIndex.put(R.id.subtab_blocked, 2);
        viewIdToIndex.put(R.id.subtab_friends, 3);
        viewIdToIndex.put(R.id.search_bar, 4);
        viewIdToIndex.put(R.id.recycler, 5);
        viewIdToIndex.put(R.id.empty, 6);
    }
}

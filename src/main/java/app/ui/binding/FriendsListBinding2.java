package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

/**
 * Binding for the friends list layout, built on ProfileSocialBinding.
 */
public class FriendsListBinding2 extends ProfileSocialBinding {

    /**
     * Slot 0 is the root view and the six ids take slots 1 to 6, which matches the 7 passed to mapBindings.
     * Slots must match the casts below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Any nonzero value means work is pending; -1 keeps hasPendingBindings() true until executeBindings() runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subtab_friends, 1);
        sViewsWithIds.put(R.id.subtab_blocked, 2);
        sViewsWithIds.put(R.id.subtab_games, 3);
        sViewsWithIds.put(R.id.search_bar, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.empty, 6);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FriendsListBinding2(DataBindingComponent bindingComponent, View root) {
        // Maps the layout's views before they are handed to the superclass constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FriendsListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. A wrong view type at an id throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView) bindings[5]
                , (org.pelrirel.balootmasters.custom.searchbar.SearchBar) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under a keyed tag, separate from the plain tag cleared
        // above.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // requestRebind() is called outside the lock.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // hasPendingBindings() returns false until invalidateAll() sets the flag again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

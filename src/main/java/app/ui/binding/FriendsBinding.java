/*
 * Binds a layout of four tab buttons, an empty-state text, a list and a clear footer, with a
 * LinearLayout as its root. mapBindings fills a ten-slot array, and the private constructor passes
 * slots 1 to 9 to the superclass and keeps slot 0. The public constructor is the only path that
 * builds the slot array from the id table. executeBindings only resets the dirty flag under the
 * lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class FriendsBinding extends NotificationsLayoutBinding {

    /**
     * Ids in slots 1 to 9 plus the root in slot 0 give the 10 passed to mapBindings, so adding an
     * id here means raising that count.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_gifts, 1);
        sViewsWithIds.put(R.id.tab_likes, 2);
        sViewsWithIds.put(R.id.tab_requests, 3);
        sViewsWithIds.put(R.id.tab_system, 4);
        sViewsWithIds.put(R.id.empty, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.clear_footer, 7);
        sViewsWithIds.put(R.id.footer_background, 8);
        sViewsWithIds.put(R.id.clear_button, 9);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    // all bits set: everything is dirty until the first binding pass
    public long mDirtyFlags = -1L;

    public FriendsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FriendsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The clear button in slot 9 goes first, and the four tabs in slots 1 to 4 come last as
        // TabButton, following the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView) bindings[6]
            , (org.pelrirel.balootmasters.custom.TabButton) bindings[1]
            , (org.pelrirel.balootmasters.custom.TabButton) bindings[2]
            , (org.pelrirel.balootmasters.custom.TabButton) bindings[3]
            , (org.pelrirel.balootmasters.custom.TabButton) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
}

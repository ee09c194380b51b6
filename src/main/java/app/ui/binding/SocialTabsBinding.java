/*
 * Binds a LinearLayout root to NotificationsLayoutBinding. The root holds four tab buttons, an
 * empty TextView, a list, and a clear footer with its background and button. The public
 * constructor maps ten slots. The private one casts them, hands them to the parent, then tags the
 * root and marks the binding dirty. No variables are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class SocialTabsBinding extends NotificationsLayoutBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.tab_system, 1);
        VIEW_IDS.put(R.id.tab_requests, 2);
        VIEW_IDS.put(R.id.tab_likes, 3);
        VIEW_IDS.put(R.id.tab_gifts, 4);
        VIEW_IDS.put(R.id.empty, 5);
        VIEW_IDS.put(R.id.recycler, 6);
        VIEW_IDS.put(R.id.clear_footer, 7);
        VIEW_IDS.put(R.id.footer_background, 8);
        VIEW_IDS.put(R.id.clear_button, 9);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public SocialTabsBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover the root at 0 and the nine IDs at 1 to 9, and the count must stay one
        // above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private SocialTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order starts with clear_button (slot 9), clear_footer (7), empty (5) and
        // footer_background (8). It ends with the four TabButtons in reverse slot order, from
        // tab_gifts (4) down to tab_system (1).
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView) bindings[6]
                , (org.pelrirel.balootmasters.custom.TabButton) bindings[4]
                , (org.pelrirel.balootmasters.custom.TabButton) bindings[3]
                , (org.pelrirel.balootmasters.custom.TabButton) bindings[2]
                , (org.pelrirel.balootmasters.custom.TabButton) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

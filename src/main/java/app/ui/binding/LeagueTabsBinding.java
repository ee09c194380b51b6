/*
 * Connects the league screen's three tab buttons, spacers, recycler group and page control to
 * LeagueViewBinding. mapBindings fills an 11-slot array by view id. The private constructor casts
 * each slot in superclass parameter order and keeps slot 0 as the root. A long dirtyFlags value
 * guarded by the instance lock records whether a rebind is pending: invalidateAll() sets it and
 * executeBindings() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class LeagueTabsBinding extends LeagueViewBinding {

    public static final SparseIntArray viewIdToIndex;


    /**
     * The initial -1 is overwritten with 1 by the constructor's invalidateAll() call.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    public LeagueTabsBinding(DataBindingComponent bindingComponent, View root) {
        // 11 = root slot 0 plus ten mapped ids in slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdToIndex));
    }

    private LeagueTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // all_tab (slot 5) is the first view argument and space_start (slot 1) is the last.
        // Reordering either side breaks the field assignments or fails a cast.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[5], (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatButton) bindings[4], (androidx.appcompat.widget.AppCompatButton) bindings[3], (org.pelrirel.balootmasters.custom.pagecontrol.PageControl) bindings[10], (org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView) bindings[9], (android.view.View) bindings[8], (android.widget.FrameLayout) bindings[6], (android.widget.Space) bindings[2], (android.widget.Space) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Clearing to 0 makes hasPendingBindings() return false until the next invalidateAll().
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    
    // View id -> slot in the mapped bindings array
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.space_start, 1);
        viewIdToIndex.put(R.id.space_end, 2);
        viewIdToIndex.put(R.id.league_tab, 3);
        viewIdToIndex.put(R.id.friends_tab, 4);
        viewIdToIndex.put(R.id.all_tab, 5);
        viewIdToIndex.put(R.id.recycler_group, 6);
        viewIdToIndex.put(R.id.empty, 7);
        viewIdToIndex.put(R.id.recycler_bottom, 8);
        viewIdToIndex.put(R.id.recycler, 9);
        viewIdToIndex.put(R.id.page_control, 10);
    }
}

/*
 * Concrete binding for a ConstraintLayout with two spaces, two tab buttons, a ranking recycler and
 * a page control, passed on to ClubRankingsBinding. mapBindings fills a seven-slot array: slot 0
 * is the root and slots 1 to 6 follow idMap. No expressions are bound, so executeBindings() only
 * clears the flag that invalidateAll() sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class RankingBinding6 extends ClubRankingsBinding {

    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.space_start, 1);
        idMap.put(R.id.space_end, 2);
        idMap.put(R.id.weekly_tab, 3);
        idMap.put(R.id.all_time_tab, 4);
        idMap.put(R.id.recycler, 5);
        idMap.put(R.id.page_control, 6);
    }
    public final ConstraintLayout rootLayout;

    public RankingBinding6(DataBindingComponent bindingComponent, View root) {
        // 7 is the six ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, idMap));
    }

    private RankingBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each of slots 1 to 6 is passed once, in superclass order: all_time_tab (slot 4) first,
        // weekly_tab (slot 3) sixth, and space_end (slot 2) before space_start (slot 1). Both tabs
        // are AppCompatButtons, so swapping them compiles but exchanges the fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (org.pelrirel.balootmasters.custom.pagecontrol.PageControl) bindings[6]
            , (org.pelrirel.balootmasters.custom.recycler.RankingRecyclerView) bindings[5]
            , (android.widget.Space) bindings[2]
            , (android.widget.Space) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        // The cast throws ClassCastException unless the layout's top view is a ConstraintLayout.
        this.rootLayout =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Makes the new binding pending straight away, so its first frame goes through a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all execution does here.
            pendingFlags = 0;
        }
    }
    // dirty flag
    public long pendingFlags = -1;
}

/*
 * Binds a ranking layout with weekly and all-time tab buttons, a RankingRecyclerView and a
 * PageControl to the fields of ClubRankingsBinding. The public constructor gets a 7-slot array
 * from ViewDataBinding.mapBindings. The private constructor casts each slot into the superclass
 * and tags the root view with this binding. It finishes with invalidateAll, which sets dirtyFlags
 * to 1 and requests a rebind that executeBindings completes by clearing the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.pagecontrol.PageControl;
import org.pelrirel.balootmasters.custom.recycler.RankingRecyclerView;

public class RankingTabsBinding2 extends ClubRankingsBinding {
    /**
     * Six ids in slots 1 to 6, after the root in slot 0.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.space_start, 1);
        VIEW_IDS.put(R.id.space_end, 2);
        VIEW_IDS.put(R.id.weekly_tab, 3);
        VIEW_IDS.put(R.id.all_time_tab, 4);
        VIEW_IDS.put(R.id.recycler, 5);
        VIEW_IDS.put(R.id.page_control, 6);
    }

    public RankingTabsBinding2(DataBindingComponent bindingComponent, View view) {
        // The size 7 is the highest slot, 6, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_IDS));
    }

    private RankingTabsBinding2(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // all_time_tab in slot 4 is passed first and weekly_tab in slot 3 last; swapping those
        // slot numbers would swap the two tabs in the superclass.
        super(bindingComponent, view, 0, (AppCompatButton)mapBindings[4], (PageControl)mapBindings[6], (RankingRecyclerView)mapBindings[5], (Space)mapBindings[2], (Space)mapBindings[1], (AppCompatButton)mapBindings[3]);
        // Starts fully dirty; reset to 1 by invalidateAll below.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) mapBindings[0];
        this.rootLayout.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means a rebind is still pending.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        // This runs after the lock is released, so requestRebind() is never called while this binding's lock
        // is held.
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset under the lock.
            this.dirtyFlags = 0L;

        }
    }

}

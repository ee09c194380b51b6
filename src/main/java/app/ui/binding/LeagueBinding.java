/*
 * Concrete data binding for a layout with three tab buttons, a paged list and an empty-state text.
 * It finds eleven views in one pass, passes ten of them cast to widget types to LeagueViewBinding,
 * and keeps the root ConstraintLayout itself. The constructor finishes with invalidateAll(), which
 * sets dirtyFlags and asks the base class for a rebind; executeBindings() later just resets the
 * flag to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.pagecontrol.PageControl;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public class LeagueBinding extends LeagueViewBinding {
    /**
     * Slot numbers, not the order of the put calls, decide where each view lands in the bindings
     * array.
     */
    public static final SparseIntArray viewIds;
    /**
     * Nonzero from the start, so hasPendingBindings() is true before the first invalidateAll().
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.space_start, 1);
        viewIds.put(R.id.space_end, 2);
        viewIds.put(R.id.league_tab, 3);
        viewIds.put(R.id.friends_tab, 4);
        viewIds.put(R.id.all_tab, 5);
        viewIds.put(R.id.recycler_group, 6);
        viewIds.put(R.id.empty, 7);
        viewIds.put(R.id.recycler_bottom, 8);
        viewIds.put(R.id.recycler, 9);
        viewIds.put(R.id.page_control, 10);
    }

    public LeagueBinding(DataBindingComponent dataBindingComponent, View view) {
        // 11 slots is the root at 0 plus the ten ids; page_control uses the highest slot, 10, so a
        // smaller count would leave no room for it.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, viewIds));
    }

    private LeagueBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (AppCompatButton) bindings[5],
                (TextView) bindings[7],
                (AppCompatButton) bindings[4],
                (AppCompatButton) bindings[3],
                (PageControl) bindings[10],
                (BLTRecyclerView) bindings[9],
                (View) bindings[8],
                (FrameLayout) bindings[6],
                (Space) bindings[2],
                (Space) bindings[1]);
        // The root reaches slot 0 through its layout tag rather than through viewIds; that tag is
        // cleared on the next line because it has served its purpose.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the view under the library's dataBinding key so the library can
        // hand back this same object for that view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

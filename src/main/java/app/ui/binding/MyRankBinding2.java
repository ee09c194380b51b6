/*
 * Builds a twelve-slot array from the root and eleven id-mapped views and feeds them to the parent
 * constructor. There, argument order does not follow slot order, and three parameters receive
 * null. Binding work reduces to a dirty bit: invalidateAll sets 0x1 and schedules a rebind,
 * hasPendingBindings reports any nonzero value, and executeBindings zeroes it without touching the
 * views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class MyRankBinding2 extends LeagueHeaderBinding {

	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.inner_title, 1);
		viewIds.put(R.id.guide_start, 2);
		viewIds.put(R.id.guide_end, 3);
		viewIds.put(R.id.my_rank_background, 4);
		viewIds.put(R.id.my_rank_space, 5);
		viewIds.put(R.id.my_rank_position, 6);
		viewIds.put(R.id.my_rank_player, 7);
		viewIds.put(R.id.my_rank_name, 8);
		viewIds.put(R.id.my_rank_coins, 9);
		viewIds.put(R.id.my_rank_coins_image, 10);
		viewIds.put(R.id.my_rank_group, 11);
	}

	// views
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public long dirtyFlags = -1;

	public MyRankBinding2(DataBindingComponent bindingComponent, View root) {
		// Size 12 is slot 0 for the root plus the eleven ids in viewIds, which map to slots 1
		// through 11.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
	}

	private MyRankBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each cast picks its slot by number; for example bindings[3] (guide_end) is passed before
		// bindings[2] (guide_start). Reordering viewIds without updating these indexes would hand
		// views to the wrong parameters or fail a cast.
		super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Guideline) bindings[3],
                (androidx.constraintlayout.widget.Guideline) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1], null, (android.view.View) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[9], (android.widget.ImageView) bindings[10],
                (androidx.constraintlayout.widget.Group) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[8],
                (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[7],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6], (android.widget.Space) bindings[5], null, null);
		rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Tags the root with this binding so the view can lead back to it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
                    dirtyFlags = 0x1L;
        }
		requestRebind();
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
	public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}

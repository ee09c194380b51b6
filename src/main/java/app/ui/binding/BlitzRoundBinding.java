/*
 * Locates a ConstraintLayout root, two included rows and two id-mapped views in one mapBindings
 * pass and hands them to the parent constructor. Its own state is one dirty bit. invalidateAll
 * marks it and both rows. hasPendingBindings reports true while any of the three is dirty.
 * executeBindings clears the bit and then runs each row's pending bindings at once.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.pelrirel.balootmasters.R;

/**
 * Includes blitz_team twice, as row1 and row2, plus a round title and a
 * bottom space.
 */
public class BlitzRoundBinding extends BlitzRoundItemBinding{

	public static final ViewDataBinding.IncludedLayouts includeIds;
	public static final SparseIntArray viewIds;

	static {
		// Slot 0, the root, holds both includes, and their bindings land in slots 1 and 2. The 5
		// matches the array size passed to mapBindings.
		includeIds = new ViewDataBinding.IncludedLayouts(5);
        includeIds.setIncludes(0, new String[] {"blitz_team", "blitz_team"}, new int[] {1, 2},
                new int[] {R.layout.blitz_team, R.layout.blitz_team});
        viewIds = new SparseIntArray();
		viewIds.put(R.id.round_title, 3);
		viewIds.put(R.id.bottom_space, 4);
	}

	// views
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4.
	 */
	public long dirtyFlags = -1;

	public BlitzRoundBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includeIds, viewIds));
	}

	private BlitzRoundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (android.widget.Space) bindings[4], (android.widget.TextView) bindings[3],
                (PlayersLayoutBinding) bindings[1], (PlayersLayoutBinding) bindings[2]);
		rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
        // Registers this binding on the root under the data binding key, so it can be looked up
        // from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
            dirtyFlags = 0x4L;
        }
		row1.invalidateAll();
		row2.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (row1.hasPendingBindings()) {
            return true;
        }
        if (row2.hasPendingBindings()) {
            return true;
        }
		return false;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		row1.setLifecycleOwner(lifecycleOwner);
		row2.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

        row1.executePendingBindings();
        row2.executePendingBindings();
    }
}

/*
 * Maps a two-slot array, with the root in slot 0 and one included layout in slot 1, and passes the
 * include's binding to the parent as a ButtonDialogBinding. State is one dirty bit, 0x2, which is
 * cleared on execution before the include's pending work runs. The included binding keeps its own
 * flags, so pending checks must consult both.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.pelrirel.balootmasters.R;

/**
 * A root layout wrapping one included donation_item_compact layout, kept in donationItemOne.
 * Invalidation, pending checks, the lifecycle owner and execution are all forwarded to it.
 */
public class DonationListBinding extends DonationRowOneItemBinding {

	public static final ViewDataBinding.IncludedLayouts includeIds;
	public static final SparseIntArray viewIds;

	static {
		// The include sits directly under slot 0, the root, and its binding goes into slot 1. No
		// plain views are mapped by id, so viewIds is null.
		includeIds = new ViewDataBinding.IncludedLayouts(2);
        includeIds.setIncludes(0, new String[] {"donation_item_compact"}, new int[] {1}, new int[] {R.layout.donation_item_compact});
        viewIds = null;
	}

	// views
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public long dirtyFlags = -1;

	public DonationListBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includeIds, viewIds));
	}

	private DonationListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (ButtonDialogBinding) bindings[1]);
		rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
                    dirtyFlags = 0x2L;
        }
        donationItemOne.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (donationItemOne.hasPendingBindings()) {
            return true;
        }
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Accepts any variable id by returning true without storing the value, so setting a
		// variable never triggers a rebind here.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returning false means no observed field change marks this binding dirty.
		return false;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		donationItemOne.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

        executeBindingsOn(donationItemOne);
    }
}

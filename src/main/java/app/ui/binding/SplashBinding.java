/*
 * Binds a ConstraintLayout root holding a single ImageView, mapped by the dummy_splash id into
 * slot 1 of a two-slot array and passed to the parent constructor. Its only state is a dirty bit.
 * invalidateAll sets 0x1 and schedules a rebind, and executeBindings resets it to 0; the bit is
 * all hasPendingBindings checks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class SplashBinding extends SingleImageBinding {

	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.dummy_splash, 1);
	}

	// views
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public long dirtyFlags = -1;

	public SplashBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
	}

	private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1]);
		rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; the binding is stored under a separate
        // key on the next line.
        rootLayout.setTag(null);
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

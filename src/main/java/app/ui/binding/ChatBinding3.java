/*
 * Maps a ConstraintLayout root and seven id-tagged views into an eight-slot array. They go to the
 * parent constructor in the order it expects, which differs from the slot order. Binding state is
 * a single dirty bit: invalidateAll sets it and schedules a rebind, hasPendingBindings reports it,
 * and executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class ChatBinding3 extends GlobalChatBinding{

	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.empty, 1);
		viewIds.put(R.id.recycler, 2);
		viewIds.put(R.id.space_start, 3);
		viewIds.put(R.id.message, 4);
		viewIds.put(R.id.space, 5);
		viewIds.put(R.id.send_message, 6);
		viewIds.put(R.id.space_end, 7);
	}

	// views
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public long dirtyFlags = -1;

	public ChatBinding3(DataBindingComponent bindingComponent, View root) {
		// Eight slots: slot 0 is the root and slots 1 to 7 come from viewIds. The null means this
		// layout has no includes.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
	}

	private ChatBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.EditText) bindings[4],
                (org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView) bindings[2],
                (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[6], (android.widget.Space) bindings[5],
                (android.widget.Space) bindings[7], (android.widget.Space) bindings[3]);
		rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view under the data binding key, so it can be found from
        // the view.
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

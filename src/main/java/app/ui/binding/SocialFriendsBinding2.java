/*
 * Maps a three-slot array and passes it to the parent constructor: the root, one included
 * social_friends_item layout in slot 1 cast as AvatarActionsBinding, and the offline_friends text
 * in slot 2. The binding sets its own dirty bit to 0x2 and marks the included item as well.
 * Pending checks cover both. executeBindings clears its bit and then runs the item's pending
 * bindings immediately.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.pelrirel.balootmasters.R;

public class SocialFriendsBinding2 extends ChatHeaderBinding {

	public static final ViewDataBinding.IncludedLayouts includeIds;
	public static final SparseIntArray viewIds;

	static {
		// The include hangs off slot 0, the root, and receives slot 1, leaving slot 2 for the one
		// id-mapped view.
		includeIds = new ViewDataBinding.IncludedLayouts(3);
        includeIds.setIncludes(0, new String[] {"social_friends_item"}, new int[] {1}, new int[] {R.layout.social_friends_item});
        viewIds = new SparseIntArray();
		viewIds.put(R.id.offline_friends, 2);
	}

	// views
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public long dirtyFlags = -1;

	public SocialFriendsBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includeIds, viewIds));
	}

	private SocialFriendsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (AvatarActionsBinding) bindings[1], (androidx.appcompat.widget.AppCompatTextView)
                bindings[2]);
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
        friendItem.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (friendItem.hasPendingBindings()) {
            return true;
        }
		return false;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		// The included item is given the same lifecycle owner, so both bindings observe under one
		// lifecycle.
		super.setLifecycleOwner(lifecycleOwner);
		friendItem.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

        friendItem.executePendingBindings();
    }
}

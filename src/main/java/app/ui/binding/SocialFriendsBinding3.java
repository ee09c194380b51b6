/*
 * Builds the social-friends layout's binding for PlayerContainerBinding. It holds an included
 * social_friends_item layout whose child binding sits in slot 1, and a text view in slot 2. The
 * constructor passes them to the parent with one local field. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding's dirtyFlags and then forward to
 * friendItem, so the nested binding follows this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.pelrirel.balootmasters.R;

public class SocialFriendsBinding3 extends PlayerContainerBinding {

    /**
     * Describes the included layout and the slot that receives its child binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 3 matches the bindings array size used by mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Under root slot 0, social_friends_item is included, and its child binding is placed in
        // slot 1.
        sIncludes.setIncludes(0
                        , new String[]{"social_friends_item"}
                        , new int[]{1}
                        , new int[]{R.layout.social_friends_item});
        sViewsWithIds = new SparseIntArray();
        // The plain view takes slot 2, after the include.
        sViewsWithIds.put(R.id.online_friends, 2);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public SocialFriendsBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, include and one mapped id. The include table is passed this time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SocialFriendsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1. bindings[1] is the included layout's binding, so it is cast
        // to AvatarActionsBinding rather than to a View.
        super(bindingComponent, root, 1
                , (AvatarActionsBinding) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only needs to be nonzero, because hasPendingBindings compares against zero.
            dirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so it rebinds along with this one.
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
        // Checked outside the lock. The included binding's pending work counts even when this
        // binding's flags are clear.
        if (friendItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding.
        this.friendItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // This binding's flag is cleared first, and then the included binding's pending work is
        // executed.
        executeBindingsOn(friendItem);
    }
}

/*
 * Binds a panel that nests one included layout. mapBindings fills three slots: the root, the
 * included social_friends_item binding in slot 1 and the online_friends text in slot 2.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * nested binding friendItem, so the two bindings stay in step.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class OnlineFriendsBindingImpl extends app.ui.binding.PlayerContainerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 3 is the slot count. setIncludes registers, under the root at index 0, the include
        // tagged social_friends_item, bound with its own layout into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"social_friends_item"}
            , new int[] {1}
            , new int[] {org.pelrirel.balootmasters.R.layout.social_friends_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.online_friends, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OnlineFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OnlineFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot in the superclass.
        super(bindingComponent, root, 1
            , (app.ui.binding.AvatarActionsBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 rather than 0x1; hasPendingBindings only tests for nonzero, so
                // either bit makes it true.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so its views are rebound in the same cycle.
        friendItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts: with its own flag at 0 but friendItem
        // still dirty, this returns true.
        if (friendItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the nested binding defer its rebinds while the owner is not
        // started, just as the parent does.
        friendItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // the included item runs its own pending bindings
        friendItem.executePendingBindings();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

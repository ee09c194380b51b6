/*
 * Binds the social friends layout, which holds one included friend item layout and an offline
 * friends text. The pending check, invalidation, lifecycle owner and execution are each also
 * passed on to friendItem, which keeps the included binding in step with this one.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.pelrirel.balootmasters.R;

public class SocialFriendsBinding extends ChatHeaderBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The friend item layout is included at index 1 of the root
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // At root slot 0, social_friends_item is included into slot 1. IncludedLayouts(3) matches
        // the three slots that mapBindings fills, and offline_friends takes slot 2.
        sIncludes.setIncludes(0,
                new String[]{"social_friends_item"},
                new int[]{1},
                new int[]{R.layout.social_friends_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.offline_friends, 2);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Non-zero while bindings are pending
    public long dirtyFlags = -1L;


    public SocialFriendsBinding(DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 3, sIncludes, sViewsWithIds));
    }


    private SocialFriendsBinding(DataBindingComponent bindingComponent, View root, Object[] bindingObjects) {
        // Passes 1 as the local field count where the other bindings here pass 0; slot 1 is cast
        // to AvatarActionsBinding as the included item.
        super(bindingComponent, root, 1
                , (AvatarActionsBinding) bindingObjects[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindingObjects[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingObjects[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero; a pending change inside the
        // included item still counts as pending here.
        if (this.friendItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The included item is marked dirty before this binding's rebind is requested, so both
        // rebind together.
        friendItem.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.friendItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the included item's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(friendItem);
    }
}

/*
 * Finds the four views of a friend row and passes them to AvatarActionsBinding. mapBindings fills
 * five slots: slot 0 is the root ConstraintLayout and slots 1 to 4 come from sViewsWithIds. The
 * private constructor casts the slots into the base class's parameter order, then tags the root
 * and calls invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class SocialFriendItemBinding extends AvatarActionsBinding {
    // View ids mapped to their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.online_status, 1);
        sViewsWithIds.put(R.id.player, 2);
        sViewsWithIds.put(R.id.chat_btn, 3);
        sViewsWithIds.put(R.id.friend_btn, 4);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // Non-zero while bindings are pending
    public long dirtyFlags = -1L;


    public SocialFriendItemBinding(DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 5, null, sViewsWithIds));
    }
    private SocialFriendItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindingObjects) {
        // The order is chat_btn (3), friend_btn (4), online_status (1), player (2). Each cast must
        // match the base constructor's parameter at that position, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (org.pelrirel.balootmasters.custom.BLTImageButton) bindingObjects[3]
                , (org.pelrirel.balootmasters.custom.BLTImageButton) bindingObjects[4]
                , (android.widget.ImageView) bindingObjects[1]
                , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindingObjects[2]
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Marks the binding dirty and asks for executeBindings to be scheduled; the flag
                // stays non-zero until then.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}

/*
 * Binds a friend list row on top of AvatarActionsBinding. The public constructor has mapBindings
 * collect the root and four id-mapped views into a five-slot array. The private constructor passes
 * slots 1 to 4 to the superclass, tags the root view with this binding and marks it dirty. The
 * dirty flag only records that a rebind is pending, and executeBindings clears it without writing
 * to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTImageButton;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

public class FriendItemBinding extends AvatarActionsBinding {

    /**
     * Maps each view id to its slot in the mapBindings array; slot 0 is kept for the root layout,
     * so the size passed below is one more than the entry count, 5 for four ids.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.player, 1);
        viewIds.put(R.id.chat_btn, 2);
        viewIds.put(R.id.friend_btn, 3);
        viewIds.put(R.id.online_status, 4);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public FriendItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private FriendItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go by the superclass's parameter types, not by number: chat_btn (slot 2) and
        // friend_btn (slot 3) are the two BLTImageButton arguments, online_status (slot 4) is the
        // ImageView, and player (slot 1) comes last as the PlayerView.
        super(bindingComponent, root, 0, (BLTImageButton)bindings[2], (BLTImageButton)bindings[3], (ImageView)bindings[4], (PlayerView)bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            dirtyFlags = 1L;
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

package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import org.pelrirel.balootmasters.R;

/**
 * Binds the player options panel: online status, player view, leader text and five action buttons.
 * No data values are bound.
 */
public class PlayerOptionsBinding extends ClubMemberItemBinding {

    /**
     * Slots 1 to 8, plus the root in slot 0, give the array size of 9.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.online_status, 1);
        viewIdMap.put(R.id.player, 2);
        viewIdMap.put(R.id.leader_text, 3);
        viewIdMap.put(R.id.friend_btn, 4);
        viewIdMap.put(R.id.chat_btn, 5);
        viewIdMap.put(R.id.promote_btn, 6);
        viewIdMap.put(R.id.last_btn, 7);
        viewIdMap.put(R.id.unblock_btn, 8);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * @param bindingComponent App component
     * @param root The root view for which the binding is created
     */
    public PlayerOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private PlayerOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows ClubMemberItemBinding's parameters: chat (slot 5) comes before friend
        // (slot 4), and last (slot 7) before the leader text (slot 3). Four buttons share the
        // BLTImageButton type, so a swap among them would not be caught by a cast.
        super(bindingComponent, root, 0
                , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[5]
                , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[4]
                , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[2]
                , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[6]
                , (org.pelrirel.balootmasters.custom.BLTButton) bindings[8]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the fields and the tag are set, narrowing the all-ones flags to 0x1.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}

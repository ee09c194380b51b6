/*
 * Finds the views of the player profile layout and passes them to ProfileDialogBinding.
 * mapBindings returns nineteen slots: slot 0 is the root ConstraintLayout and slots 1 to 18 come
 * from sViewsWithIds. The private constructor casts these slots into the base class's parameter
 * order. invalidateAll sets mDirtyFlags and executeBindings clears it, and hasPendingBindings
 * reads it under the same lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class PlayerProfileBinding3 extends ProfileDialogBinding {
    // View ids mapped to their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.frame, 1);
        sViewsWithIds.put(R.id.player_view, 2);
        sViewsWithIds.put(R.id.like_btn, 3);
        sViewsWithIds.put(R.id.likes_count, 4);
        sViewsWithIds.put(R.id.gift_btn, 5);
        sViewsWithIds.put(R.id.gift_text, 6);
        sViewsWithIds.put(R.id.club_text, 7);
        sViewsWithIds.put(R.id.club_name, 8);
        sViewsWithIds.put(R.id.background, 9);
        sViewsWithIds.put(R.id.friend_button, 10);
        sViewsWithIds.put(R.id.friend_btn_title, 11);
        sViewsWithIds.put(R.id.club_invitation_button, 12);
        sViewsWithIds.put(R.id.club_invitation_btn_title, 13);
        sViewsWithIds.put(R.id.block_button, 14);
        sViewsWithIds.put(R.id.block_btn_title, 15);
        sViewsWithIds.put(R.id.statistic_title, 16);
        sViewsWithIds.put(R.id.stat_recycler, 17);
        sViewsWithIds.put(R.id.close, 18);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // Non-zero while bindings are pending
    public long mDirtyFlags = -1L;


    public PlayerProfileBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private PlayerProfileBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All eighteen mapped slots are used elsewhere in this list; for example, close (18) is
        // passed fourth as a BLTButton. The sixteenth view argument is null, so the base class
        // gets no view from this layout for that position, and code that uses it must handle null.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[14]
                , (org.pelrirel.balootmasters.custom.BLTButton) bindings[18]
                , (android.widget.TextView) bindings[13]
                , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[7]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[10]
                , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[3]
                , (android.widget.TextView) bindings[4]
                , null
                , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[16]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the lock pairs with the synchronized writes in invalidateAll and
            // executeBindings, so a reader on another thread sees the latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

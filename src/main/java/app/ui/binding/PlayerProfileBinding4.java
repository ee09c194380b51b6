/*
 * Maps the root and nineteen id-mapped views into a twenty-slot array for the parent constructor.
 * These include like, gift, friend, club invitation, block and close buttons, their captions, a
 * player view and a statistics list. The binding holds no data of its own beyond a dirty bit:
 * invalidateAll sets 0x1 and asks for a rebind, and hasPendingBindings is true until
 * executeBindings resets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class PlayerProfileBinding4 extends ProfileDialogBinding {

	public static final SparseIntArray viewIds;

	static {
		// Slots count up from 1 in declaration order, so the close button ends in slot 19, the
		// last index the twenty-slot array can hold.
		viewIds = new SparseIntArray();
		viewIds.put(R.id.frame, 1);
		viewIds.put(R.id.middle, 2);
		viewIds.put(R.id.player_view, 3);
		viewIds.put(R.id.like_btn, 4);
		viewIds.put(R.id.likes_count, 5);
		viewIds.put(R.id.gift_btn, 6);
		viewIds.put(R.id.gift_text, 7);
		viewIds.put(R.id.club_text, 8);
		viewIds.put(R.id.club_name, 9);
		viewIds.put(R.id.background, 10);
		viewIds.put(R.id.friend_button, 11);
		viewIds.put(R.id.friend_btn_title, 12);
		viewIds.put(R.id.club_invitation_button, 13);
		viewIds.put(R.id.club_invitation_btn_title, 14);
		viewIds.put(R.id.block_button, 15);
		viewIds.put(R.id.block_btn_title, 16);
		viewIds.put(R.id.statistic_title, 17);
		viewIds.put(R.id.stat_recycler, 18);
		viewIds.put(R.id.close, 19);
	}

	// views
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public long dirtyFlags = -1;

	public PlayerProfileBinding4(DataBindingComponent bindingComponent, View root) {
		// Passing null for includes means every slot past 0 comes from viewIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIds));
	}

	private PlayerProfileBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The parent expects the background (slot 10) first, and the block caption (slot 16)
		// before its button (slot 15). The statistics list comes from slot 18 and its
		// ColonTextView title from slot 17. Each cast must match the actual view found for that
		// id, or construction fails with a ClassCastException.
		super(bindingComponent, root, 0, (android.view.View) bindings[10], (android.widget.TextView) bindings[16],
                (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[15],
                (org.pelrirel.balootmasters.custom.BLTButton) bindings[19], (android.widget.TextView) bindings[14],
                (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[13],
                (android.widget.TextView) bindings[9],
                (org.pelrirel.balootmasters.custom.ColonTextView) bindings[8], (android.view.View) bindings[1],
                (android.widget.TextView) bindings[12],
                (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[11],
                (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[6],
                (android.widget.TextView) bindings[7],
                (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[4],
                (android.widget.TextView) bindings[5], (androidx.constraintlayout.widget.Guideline) bindings[2],
                (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[18], (org.pelrirel.balootmasters.custom.ColonTextView)
                bindings[17]);
		rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after every field is assigned, so the flag and the rebind request apply to a fully
        // built binding.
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

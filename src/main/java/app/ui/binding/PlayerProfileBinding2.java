/*
 * Binds a player profile layout and passes its views to ProfileDialogBinding. The layout has like,
 * gift, friend, club-invitation, block and close buttons, club text, a stats list and a player
 * view. The public constructor has mapBindings fill twenty slots: the root at 0 and the nineteen
 * ids at the indexes in idIndexes. The private constructor casts each slot for the parent and
 * keeps the ConstraintLayout root. The root view is then tagged with this binding and a first
 * rebind is requested; from then on, dirtyFlags alone records whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.BLTImageButton;
import org.pelrirel.balootmasters.custom.ColonTextView;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

public class PlayerProfileBinding2 extends ProfileDialogBinding {
    /**
     * Each value must be unique and below 20, the array size the public constructor asks for.
     */
    public static final SparseIntArray idIndexes;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        idIndexes = new SparseIntArray();
        idIndexes.put(R.id.frame, 1);
        idIndexes.put(R.id.middle, 2);
        idIndexes.put(R.id.player_view, 3);
        idIndexes.put(R.id.like_btn, 4);
        idIndexes.put(R.id.likes_count, 5);
        idIndexes.put(R.id.gift_btn, 6);
        idIndexes.put(R.id.gift_text, 7);
        idIndexes.put(R.id.club_text, 8);
        idIndexes.put(R.id.club_name, 9);
        idIndexes.put(R.id.background, 10);
        idIndexes.put(R.id.friend_button, 11);
        idIndexes.put(R.id.friend_btn_title, 12);
        idIndexes.put(R.id.club_invitation_button, 13);
        idIndexes.put(R.id.club_invitation_btn_title, 14);
        idIndexes.put(R.id.block_button, 15);
        idIndexes.put(R.id.block_btn_title, 16);
        idIndexes.put(R.id.statistic_title, 17);
        idIndexes.put(R.id.stat_recycler, 18);
        idIndexes.put(R.id.close, 19);
    }

    public PlayerProfileBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, idIndexes));
    }

    // bindings holds the root view at slot 0 and the views listed in idIndexes at their slots
    private PlayerProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each button's title text comes before the button in the parent's order. For example,
        // block_btn_title at 16 comes before block_button at 15, and friend_btn_title at 12 before
        // friend_button at 11. Swapping a pair would pass a TextView where a BLTImageButton is
        // cast.
        super(bindingComponent, root, 0
                , (View) bindings[10]
                , (TextView) bindings[16]
                , (BLTImageButton) bindings[15]
                , (BLTButton) bindings[19]
                , (TextView) bindings[14]
                , (BLTImageButton) bindings[13]
                , (TextView) bindings[9]
                , (ColonTextView) bindings[8]
                , (View) bindings[1]
                , (TextView) bindings[12]
                , (BLTImageButton) bindings[11]
                , (BLTImageButton) bindings[6]
                , (TextView) bindings[7]
                , (BLTImageButton) bindings[4]
                , (TextView) bindings[5]
                , (Guideline) bindings[2]
                , (PlayerView) bindings[3]
                , (RecyclerView) bindings[18]
                , (ColonTextView) bindings[17]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This tag is what lets the library map the root view back to this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidate all for the first binding
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any earlier value, including the initial -1, is replaced by 1.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}

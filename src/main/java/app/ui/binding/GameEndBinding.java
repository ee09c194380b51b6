/*
 * Binds the end-of-game screen, a layout of 57 view slots. These cover winner and loser plaques,
 * stands, glows and star faces, player views with coin and reward texts, commend texts, good game
 * and exit buttons, and timers. The static table maps ids to slots 1 through 56, and the public
 * constructor lets the data binding library fill the slot array from the inflated view. The
 * private constructor casts each slot, hands it to the parent and keeps slot 0 as the root. The
 * only local state is a dirty flag: invalidateAll() sets it and requests a rebind, and
 * executeBindings() clears it without setting any view values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.BLTTimerTextView;
import org.pelrirel.balootmasters.custom.GlowFrameLayout;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

public class GameEndBinding extends GameViewBinding {

    // view ids mapped to their index in the bound views array
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    // non-zero while bindings are pending
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slot 1 is a separate layout found by id inside the inflated view. The root itself is
        // slot 0 and is not listed here.
        sparseIntArray.put(R.id.root_d, 1);
        sparseIntArray.put(R.id.center_vertical, 2);
        sparseIntArray.put(R.id.star_center_bottom, 3);
        sparseIntArray.put(R.id.star_side_bottom, 4);
        sparseIntArray.put(R.id.start, 5);
        sparseIntArray.put(R.id.end, 6);
        sparseIntArray.put(R.id.start_losers_plaque, 7);
        sparseIntArray.put(R.id.end_losers_plaque, 8);
        sparseIntArray.put(R.id.start_plaque, 9);
        sparseIntArray.put(R.id.end_plaque, 10);
        sparseIntArray.put(R.id.start_commend, 11);
        sparseIntArray.put(R.id.end_commend, 12);
        sparseIntArray.put(R.id.center_stand, 13);
        sparseIntArray.put(R.id.center_glow, 14);
        sparseIntArray.put(R.id.center_star_face, 15);
        sparseIntArray.put(R.id.left_stand, 16);
        sparseIntArray.put(R.id.left_glow, 17);
        sparseIntArray.put(R.id.left_star_face, 18);
        sparseIntArray.put(R.id.right_stand, 19);
        sparseIntArray.put(R.id.right_glow, 20);
        sparseIntArray.put(R.id.right_star_face, 21);
        sparseIntArray.put(R.id.winner_plaque, 22);
        sparseIntArray.put(R.id.winner_commend_layout, 23);
        sparseIntArray.put(R.id.commend_winner_partner, 24);
        sparseIntArray.put(R.id.center_w, 25);
        sparseIntArray.put(R.id.good_game_btn_w, 26);
        sparseIntArray.put(R.id.exit_btn_w, 27);
        sparseIntArray.put(R.id.time_w, 28);
        sparseIntArray.put(R.id.winners_title_text, 29);
        sparseIntArray.put(R.id.winner_title, 30);
        sparseIntArray.put(R.id.winner_points, 31);
        sparseIntArray.put(R.id.winner_1, 32);
        sparseIntArray.put(R.id.winner_space, 33);
        sparseIntArray.put(R.id.winner_2, 34);
        sparseIntArray.put(R.id.looser_plaque_layout, 35);
        sparseIntArray.put(R.id.start_looser, 36);
        sparseIntArray.put(R.id.end_looser, 37);
        sparseIntArray.put(R.id.looser_plaque, 38);
        sparseIntArray.put(R.id.looser_1, 39);
        sparseIntArray.put(R.id.looser_1_coin, 40);
        sparseIntArray.put(R.id.looser_1_reward, 41);
        sparseIntArray.put(R.id.looser_title, 42);
        sparseIntArray.put(R.id.looser_points, 43);
        sparseIntArray.put(R.id.looser_2, 44);
        sparseIntArray.put(R.id.looser_2_coin, 45);
        sparseIntArray.put(R.id.looser_2_reward, 46);
        sparseIntArray.put(R.id.looser_commend_layout, 47);
        sparseIntArray.put(R.id.commend_looser_partner, 48);
        sparseIntArray.put(R.id.center, 49);
        sparseIntArray.put(R.id.good_game_btn_l, 50);
        sparseIntArray.put(R.id.exit_btn_l, 51);
        sparseIntArray.put(R.id.time_l, 52);
        sparseIntArray.put(R.id.winner_1_coin, 53);
        sparseIntArray.put(R.id.winner_1_reward, 54);
        sparseIntArray.put(R.id.winner_2_coin, 55);
        sparseIntArray.put(R.id.winner_2_reward, 56);
    }

    public GameEndBinding(DataBindingComponent dataBindingComponent, View view) {
        // The count 57 is one more than the highest slot, 56. The count must stay above every slot
        // in viewsWithIds so each mapped view has a place in the array.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 57, null, viewsWithIds));
    }

    private GameEndBinding(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Arguments are ordered by the parent constructor's parameters, not by slot. For example,
        // slot 49 (center) is passed first and slot 29 (winners title text) last. Each cast must
        // match the view type in the layout, or construction fails with a ClassCastException.
        // Slots 22 and 38 are passed as plain View.
        super(dataBindingComponent, view, 0, (Guideline) boundViews[49], (GlowFrameLayout) boundViews[14], (ImageView) boundViews[13], (ImageView) boundViews[15], (Guideline) boundViews[2], (Guideline) boundViews[25], (TextView) boundViews[48], (TextView) boundViews[24], (Guideline) boundViews[6], (Guideline) boundViews[12], (Guideline) boundViews[37], (Guideline) boundViews[8], (Guideline) boundViews[10], (BLTButton) boundViews[51], (BLTButton) boundViews[27], (BLTButton) boundViews[50], (BLTButton) boundViews[26], (GlowFrameLayout) boundViews[17], (ImageView) boundViews[16], (ImageView) boundViews[18], (PlayerView) boundViews[39], (ImageView) boundViews[40], (AppCompatTextView) boundViews[41], (PlayerView) boundViews[44], (ImageView) boundViews[45], (AppCompatTextView) boundViews[46], (ConstraintLayout) boundViews[47], (View) boundViews[38], (ConstraintLayout) boundViews[35], (AppCompatTextView) boundViews[43], (AppCompatTextView) boundViews[42], (GlowFrameLayout) boundViews[20], (ImageView) boundViews[19], (ImageView) boundViews[21], (ConstraintLayout) boundViews[1], (Guideline) boundViews[3], (Guideline) boundViews[4], (Guideline) boundViews[5], (Guideline) boundViews[11], (Guideline) boundViews[36], (Guideline) boundViews[7], (Guideline) boundViews[9], (BLTTimerTextView) boundViews[52], (BLTTimerTextView) boundViews[28], (PlayerView) boundViews[32], (ImageView) boundViews[53], (AppCompatTextView) boundViews[54], (PlayerView) boundViews[34], (ImageView) boundViews[55], (AppCompatTextView) boundViews[56], (ConstraintLayout) boundViews[23], (View) boundViews[22], (AppCompatTextView) boundViews[31], (Space) boundViews[33], (AppCompatTextView) boundViews[30], (TextView) boundViews[29]);
        // -1 does not survive construction; invalidateAll() below sets the flag to 1.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) boundViews[0];
        this.rootLayout.setTag((Object) null);
        // Registers this binding on the view under the library's dataBinding tag key, so the
        // library can return this instance for the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, after every field is assigned, because it calls requestRebind() and may
        // lead to executeBindings() on this object.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock. requestRebind() is called after the lock is released.
        synchronized (this) {
            // The whole value is replaced with 1, not a single bit set, because this binding
            // tracks only one pending state.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Zeroing the flag makes hasPendingBindings() report false until invalidateAll() sets it again.
            this.dirtyFlags = 0;
        }
    }
}

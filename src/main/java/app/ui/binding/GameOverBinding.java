/*
 * Binds a game results layout to the GameViewBinding superclass: winner and loser plaques, player
 * views with coin and reward texts, glow frames behind star faces, commend texts, buttons and
 * timers. The public constructor gathers 56 views plus the root with mapBindings. The private
 * constructor casts each slot into the superclass, keeps slot 0 as rootLayout, tags the view with
 * this binding and invalidates it. dirtyFlags is the only state the class owns: invalidateAll sets
 * it to 1, executeBindings sets it to 0, and hasPendingBindings reads it, each under the binding's
 * monitor.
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

import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.BLTTimerTextView;
import org.pelrirel.balootmasters.custom.GlowFrameLayout;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

public class GameOverBinding extends GameViewBinding {

    // View id -> index in the bindings array
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Indices 1 to 56 are each used once in the constructor, and slot 0 is the root. An id
        // missing from the inflated layout leaves its slot null, and the superclass then gets null
        // for that view.
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.root_d, 1);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.center_vertical, 2);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.star_center_bottom, 3);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.star_side_bottom, 4);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.start_commend, 5);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.end_commend, 6);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.start, 7);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.end, 8);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.start_plaque, 9);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.end_plaque, 10);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.start_losers_plaque, 11);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.end_losers_plaque, 12);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.center_stand, 13);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.center_glow, 14);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.center_star_face, 15);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.left_stand, 16);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.left_glow, 17);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.left_star_face, 18);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.right_stand, 19);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.right_glow, 20);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.right_star_face, 21);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.winner_plaque, 22);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.winner_commend_layout, 23);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.commend_winner_partner, 24);
        // Ids ending in _w (25 to 28) and _l (49 to 52) form two parallel groups, each a
        // guideline, two BLTButtons and a BLTTimerTextView.
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.center_w, 25);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.good_game_btn_w, 26);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.exit_btn_w, 27);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.time_w, 28);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.winners_title_text, 29);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.winner_title, 30);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.winner_points, 31);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.winner_1, 32);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.winner_space, 33);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.winner_2, 34);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.looser_plaque_layout, 35);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.start_looser, 36);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.end_looser, 37);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.looser_plaque, 38);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.looser_1, 39);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.looser_1_coin, 40);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.looser_1_reward, 41);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.looser_title, 42);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.looser_points, 43);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.looser_2, 44);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.looser_2_coin, 45);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.looser_2_reward, 46);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.looser_commend_layout, 47);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.commend_looser_partner, 48);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.center, 49);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.good_game_btn_l, 50);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.exit_btn_l, 51);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.time_l, 52);
        // These four come last, after the _l group, so index order does not follow the layout
        // grouping; a new id takes 57.
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.winner_1_coin, 53);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.winner_1_reward, 54);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.winner_2_coin, 55);
        viewIndexMap.put(org.pelrirel.balootmasters.R.id.winner_2_reward, 56);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Set to -1 once the superclass constructor returns, then to 1 by invalidateAll during
     * construction, and to 0 after executeBindings. hasPendingBindings is true whenever it is
     * nonzero.
     */
    public long dirtyFlags = -1L;

    public GameOverBinding(DataBindingComponent component, View view) {
        // 57 slots hold the root at 0 and indices up to 56; adding an id at 57 means raising this
        // to 58.
        this(component, view, mapBindings(component, view, 57, null, viewIndexMap));
    }

    private GameOverBinding(DataBindingComponent component, View view
            , Object[] bindings) {
        // Order follows GameViewBinding's parameter list, not index order: it opens with slot 49
        // as a Guideline and slot 14 as a GlowFrameLayout. Slots 22 and 38 are cast only to View,
        // and slot 33 to Space. A slot holding an incompatible type throws ClassCastException
        // here, while a null slot passes through.
        super(component, view, 0, (Guideline) bindings[49], (GlowFrameLayout) bindings[14]
                , (ImageView) bindings[13], (ImageView) bindings[15], (Guideline) bindings[2]
                , (Guideline) bindings[25], (TextView) bindings[48], (TextView) bindings[24]
                , (Guideline) bindings[8], (Guideline) bindings[6], (Guideline) bindings[37]
                , (Guideline) bindings[12], (Guideline) bindings[10], (BLTButton) bindings[51]
                , (BLTButton) bindings[27], (BLTButton) bindings[50], (BLTButton) bindings[26]
                , (GlowFrameLayout) bindings[17], (ImageView) bindings[16], (ImageView) bindings[18]
                , (PlayerView) bindings[39], (ImageView) bindings[40], (AppCompatTextView) bindings[41]
                , (PlayerView) bindings[44], (ImageView) bindings[45], (AppCompatTextView) bindings[46]
                , (ConstraintLayout) bindings[47], (View) bindings[38], (ConstraintLayout) bindings[35]
                , (AppCompatTextView) bindings[43], (AppCompatTextView) bindings[42]
                , (GlowFrameLayout) bindings[20], (ImageView) bindings[19], (ImageView) bindings[21]
                , (ConstraintLayout) bindings[1], (Guideline) bindings[3]
                , (Guideline) bindings[4], (Guideline) bindings[7]
                , (Guideline) bindings[5], (Guideline) bindings[36]
                , (Guideline) bindings[11], (Guideline) bindings[9]
                , (BLTTimerTextView) bindings[52], (BLTTimerTextView) bindings[28]
                , (PlayerView) bindings[32], (ImageView) bindings[53]
                , (AppCompatTextView) bindings[54], (PlayerView) bindings[34]
                , (ImageView) bindings[55], (AppCompatTextView) bindings[56]
                , (ConstraintLayout) bindings[23], (View) bindings[22]
                , (AppCompatTextView) bindings[31], (Space) bindings[33]
                , (AppCompatTextView) bindings[30], (TextView) bindings[29]);


        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before this binding is stored on the view under the library's
        // dataBinding key, where DataBindingUtil.getBinding finds it.
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules executeBindings, so a first rebind runs after
        // construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same monitor that invalidateAll and executeBindings use.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called outside the synchronized block, so the lock is not held while the rebind is
        // requested.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // No variables are bound, so executing only clears the flag.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

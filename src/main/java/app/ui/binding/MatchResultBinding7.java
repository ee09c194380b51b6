/*
 * Connects the duel result layout to DuelOverDialogBinding: both clubs and their glow frames, the
 * scores, time, objective, prize pool, club reward and claim button. mapBindings fills a 25-slot
 * array from the id table in the static block. Each slot is cast to the type the superclass
 * expects, and slot 0 becomes the root ConstraintLayout. The constructor ends with
 * invalidateAll(), so a new instance starts with a rebind pending; executeBindings() only resets
 * the lock-guarded flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class MatchResultBinding7 extends DuelOverDialogBinding {

    /**
     * Built once in the static block. Each id maps to its own slot from 1 to 24.
     */
    public static final SparseIntArray viewIdToIndex;



    /**
     * -1 sets every bit. The constructor's invalidateAll() call turns it into 1 before first use.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    public MatchResultBinding7(DataBindingComponent bindingComponent, View root) {
        // 25 slots: the root in slot 0 plus the 24 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, viewIdToIndex));
    }

    private MatchResultBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first superclass view argument is null, so that base field is empty for this layout.
        // After it, the claim button from slot 24 comes first and result_title from slot 1 appears
        // near the end. A view of the wrong type at any slot fails here with ClassCastException.
        super(bindingComponent, root, 0
                , null, (org.pelrirel.balootmasters.custom.BLTButton) bindings[24]
                , (android.widget.ImageView) bindings[12], (android.widget.ImageView) bindings[22]
                , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[21], (android.widget.TextView) bindings[23]
                , (android.widget.ImageView) bindings[17], (org.pelrirel.balootmasters.custom.clubview.ClubView) bindings[2]
                , (org.pelrirel.balootmasters.custom.GlowFrameLayout) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (android.widget.TextView) bindings[16], (android.widget.ImageView) bindings[14]
                , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[15], (org.pelrirel.balootmasters.custom.clubview.ClubView) bindings[4]
                , (org.pelrirel.balootmasters.custom.GlowFrameLayout) bindings[5], (android.widget.TextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11], (android.widget.ImageView) bindings[19]
                , (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[1], (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag. The binding is kept under the dataBinding key on the next
        // line.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any bit is set. The lock pairs this read with invalidateAll() and executeBindings().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called after the lock is released, so scheduling does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the pending state until the next invalidateAll().
            dirtyFlags = 0;
        }
    }
    
    // View id -> slot in the mapped bindings array
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.result_title, 1);
        viewIdToIndex.put(R.id.my_club, 2);
        viewIdToIndex.put(R.id.my_club_shine, 3);
        viewIdToIndex.put(R.id.opponent, 4);
        viewIdToIndex.put(R.id.opponent_shine, 5);
        viewIdToIndex.put(R.id.vs_text, 6);
        viewIdToIndex.put(R.id.score_background, 7);
        viewIdToIndex.put(R.id.score_title, 8);
        viewIdToIndex.put(R.id.my_points, 9);
        viewIdToIndex.put(R.id.points_div, 10);
        viewIdToIndex.put(R.id.points_opponent, 11);
        viewIdToIndex.put(R.id.clock_icon, 12);
        viewIdToIndex.put(R.id.time, 13);
        viewIdToIndex.put(R.id.objective_icon, 14);
        viewIdToIndex.put(R.id.objective_title, 15);
        viewIdToIndex.put(R.id.objective, 16);
        viewIdToIndex.put(R.id.divider, 17);
        viewIdToIndex.put(R.id.prize_pool_text, 18);
        viewIdToIndex.put(R.id.prize_pool_icon, 19);
        viewIdToIndex.put(R.id.prize_pool_value, 20);
        viewIdToIndex.put(R.id.club_reward_text, 21);
        viewIdToIndex.put(R.id.club_reward_icon, 22);
        viewIdToIndex.put(R.id.club_reward_value, 23);
        viewIdToIndex.put(R.id.claim_btn, 24);
    }
}

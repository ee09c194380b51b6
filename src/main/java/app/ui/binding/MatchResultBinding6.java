/*
 * Binds the duel result dialog layout, which shows two clubs with glow frames around them, scores,
 * time, objective, prize pool, club reward and a claim button. The public constructor collects the
 * views into a 25-slot array, and the private one hands slots 1 to 24 to DuelOverDialogBinding,
 * keeps slot 0 as the root, tags the root with this binding and marks it dirty. A dirty flag
 * guarded by this object's lock records whether a rebind is pending; invalidateAll() sets it and
 * executeBindings() clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class MatchResultBinding6 extends DuelOverDialogBinding {

    /**
     * Slot 0 is the root view and the ids take slots 1 to 24, which matches the 25 passed to mapBindings.
     * Each slot must agree with the bindings[i] cast in the private constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Any nonzero value means work is pending, so hasPendingBindings() is true until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        // The order here sets slot numbers, which do not follow argument positions: result_title
        // is slot 1 but the 21st view passed, and claim_btn, slot 24, is the second.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.result_title, 1);
        sViewsWithIds.put(R.id.my_club, 2);
        sViewsWithIds.put(R.id.my_club_shine, 3);
        sViewsWithIds.put(R.id.opponent, 4);
        sViewsWithIds.put(R.id.opponent_shine, 5);
        sViewsWithIds.put(R.id.vs_text, 6);
        sViewsWithIds.put(R.id.score_background, 7);
        sViewsWithIds.put(R.id.score_title, 8);
        sViewsWithIds.put(R.id.my_points, 9);
        sViewsWithIds.put(R.id.points_div, 10);
        sViewsWithIds.put(R.id.points_opponent, 11);
        sViewsWithIds.put(R.id.clock_icon, 12);
        sViewsWithIds.put(R.id.time, 13);
        sViewsWithIds.put(R.id.objective_icon, 14);
        sViewsWithIds.put(R.id.objective_title, 15);
        sViewsWithIds.put(R.id.objective, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.prize_pool_text, 18);
        sViewsWithIds.put(R.id.prize_pool_icon, 19);
        sViewsWithIds.put(R.id.prize_pool_value, 20);
        sViewsWithIds.put(R.id.club_reward_text, 21);
        sViewsWithIds.put(R.id.club_reward_icon, 22);
        sViewsWithIds.put(R.id.club_reward_value, 23);
        sViewsWithIds.put(R.id.claim_btn, 24);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 25 covers the root at slot 0 plus the 24 ids above.
     */
    public MatchResultBinding6(DataBindingComponent bindingComponent, View root) {
        // Maps the layout's views before they are handed to the superclass constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private MatchResultBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first view parameter receives null because no slot feeds it, so any superclass field
        // set from it is null for this layout. Every slot from 1 to 24 is passed exactly once.
        // Slots 3 and 5 must hold GlowFrameLayout views, and a wrong class throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , null
                , (org.pelrirel.balootmasters.custom.BLTButton) bindings[24]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[22]
                , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[21]
                , (android.widget.TextView) bindings[23]
                , (android.widget.ImageView) bindings[17]
                , (org.pelrirel.balootmasters.custom.clubview.ClubView) bindings[2]
                , (org.pelrirel.balootmasters.custom.GlowFrameLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (android.widget.TextView) bindings[16]
                , (android.widget.ImageView) bindings[14]
                , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[15]
                , (org.pelrirel.balootmasters.custom.clubview.ClubView) bindings[4]
                , (org.pelrirel.balootmasters.custom.GlowFrameLayout) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (android.widget.TextView) bindings[6]
        );
        // Slot 0 is the only slot kept in this class rather than passed to the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears only the plain tag; the dataBinding-keyed tag set next holds this binding.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests the first rebind, so hasPendingBindings() is true
        // until it runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll() and executeBindings() use when they
        // write.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; -1 appears only before the constructor's call
            // here.
            mDirtyFlags = 1;
        }
        // Runs after the synchronized block ends, so the rebind is requested without holding the
        // lock.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Only the flag changes; no view value is set here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds the match end dialog layout. The public constructor collects the layout's views into a
 * 23-slot array. The private constructor hands slots 1 to 22 to MainDuelDialogBinding in that
 * class's parameter order, keeps slot 0 as the root, tags the root with this binding and marks it
 * dirty. A single dirty flag, read and written under this object's lock, records whether a rebind
 * is pending: invalidateAll() sets it and requests one, executeBindings() clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class MatchEndBinding extends MainDuelDialogBinding {

    /**
     * Slot 0 is the root view and the ids take slots 1 to 22, which matches the 23 passed to mapBindings.
     * Each slot must agree with the bindings[i] cast in the private constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Any nonzero value means work is pending, so hasPendingBindings() stays true until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        // The order here sets slot numbers, which differ from argument positions; for example
        // center is slot 1 and the first view passed, while ok_btn, slot 22, is the twelfth.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.center, 1);
        sViewsWithIds.put(R.id.my_club, 2);
        sViewsWithIds.put(R.id.opponent, 3);
        sViewsWithIds.put(R.id.vs_text, 4);
        sViewsWithIds.put(R.id.score_background, 5);
        sViewsWithIds.put(R.id.score_title, 6);
        sViewsWithIds.put(R.id.my_points, 7);
        sViewsWithIds.put(R.id.points_div, 8);
        sViewsWithIds.put(R.id.points_opponent, 9);
        sViewsWithIds.put(R.id.clock_icon, 10);
        sViewsWithIds.put(R.id.time, 11);
        sViewsWithIds.put(R.id.objective_icon, 12);
        sViewsWithIds.put(R.id.objective_title, 13);
        sViewsWithIds.put(R.id.objective, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.prize_pool_text, 16);
        sViewsWithIds.put(R.id.prize_pool_icon, 17);
        sViewsWithIds.put(R.id.prize_pool_value, 18);
        sViewsWithIds.put(R.id.club_reward_text, 19);
        sViewsWithIds.put(R.id.club_reward_icon, 20);
        sViewsWithIds.put(R.id.club_reward_value, 21);
        sViewsWithIds.put(R.id.ok_btn, 22);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 23 covers the root at slot 0 plus the 22 ids above; a smaller count would leave the
     * higher slots out of the array.
     */
    public MatchEndBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the layout's views before they are handed to the superclass constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private MatchEndBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot from 1 to 22 is passed once and none is replaced by null. Each cast must match
        // the view's real class or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[20]
                , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[19]
                , (android.widget.TextView) bindings[21]
                , (android.widget.ImageView) bindings[15]
                , (org.pelrirel.balootmasters.custom.clubview.ClubView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[12]
                , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[13]
                , (org.pelrirel.balootmasters.custom.BLTButton) bindings[22]
                , (org.pelrirel.balootmasters.custom.clubview.ClubView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (android.widget.ImageView) bindings[17]
                , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (android.widget.TextView) bindings[4]
        );
        // Slot 0 is the only slot not passed to the superclass; it is kept in this class's own
        // field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears only the plain tag; the dataBinding-keyed tag on root is set next.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests the first rebind, so hasPendingBindings() stays
        // true until it runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll() and executeBindings().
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
            // Any nonzero value means pending; 1 is written, while -1 only appears before the
            // constructor's first call.
            mDirtyFlags = 1;
        }
        // Called after leaving the synchronized block, so the lock is not held while the rebind is
        // requested.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Only the flag changes; no view is updated here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

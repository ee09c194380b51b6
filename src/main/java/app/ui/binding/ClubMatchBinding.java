/*
 * Supplies the views of the club-match dialog layout to MainDuelDialogBinding's constructor. The
 * public constructor maps 21 ids plus the root into a 22-slot array. The private constructor casts
 * those slots into the parent's parameter order and keeps slot 0 as rootLayout. dirtyFlags,
 * guarded by the instance lock, is the only rebind state. invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings resets it to zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.ColonTextView;
import org.pelrirel.balootmasters.custom.clubview.ClubView;

public class ClubMatchBinding extends MainDuelDialogBinding {

    /**
     * Each id maps to a fixed slot from 1 to 21. Slot 0 is left for the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_club, 1);
        sViewsWithIds.put(R.id.opponent, 2);
        sViewsWithIds.put(R.id.vs_text, 3);
        sViewsWithIds.put(R.id.score_background, 4);
        sViewsWithIds.put(R.id.score_title, 5);
        sViewsWithIds.put(R.id.my_points, 6);
        sViewsWithIds.put(R.id.points_div, 7);
        sViewsWithIds.put(R.id.points_opponent, 8);
        sViewsWithIds.put(R.id.clock_icon, 9);
        sViewsWithIds.put(R.id.time, 10);
        sViewsWithIds.put(R.id.objective_icon, 11);
        sViewsWithIds.put(R.id.objective_title, 12);
        sViewsWithIds.put(R.id.objective, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.prize_pool_text, 15);
        sViewsWithIds.put(R.id.prize_pool_icon, 16);
        sViewsWithIds.put(R.id.prize_pool_value, 17);
        sViewsWithIds.put(R.id.club_reward_text, 18);
        sViewsWithIds.put(R.id.club_reward_icon, 19);
        sViewsWithIds.put(R.id.club_reward_value, 20);
        sViewsWithIds.put(R.id.ok_btn, 21);
    }
    /**
     * Starts with every bit set and is overwritten by the constructor's invalidateAll call.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ClubMatchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots are needed: index 0 for the root and indexes 1 to 21 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ClubMatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No mapped view fills the parent's first view parameter, so null goes there.
        // R.id.clock_icon is slot 9, so bindings[9] is cast to ImageView as the second view. Slots
        // 1 and 2 are both ClubView. Swapping them would still compile but would exchange the two
        // club views in the parent's arguments.
        super(bindingComponent, root, 0
                , null
                , (ImageView) bindings[9]
                , (ImageView) bindings[19]
                , (ColonTextView) bindings[18]
                , (TextView) bindings[20]
                , (ImageView) bindings[14]
                , (ClubView) bindings[1]
                , (AppCompatTextView) bindings[6]
                , (TextView) bindings[13]
                , (ImageView) bindings[11]
                , (ColonTextView) bindings[12]
                , (BLTButton) bindings[21]
                , (ClubView) bindings[2]
                , (TextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (ImageView) bindings[16]
                , (ColonTextView) bindings[15]
                , (TextView) bindings[17]
                , (View) bindings[4]
                , (TextView) bindings[5]
                , (AppCompatTextView) bindings[10]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the root layout's tag after the mapping step has used it.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view under the data-binding key, so code holding only
        // the view can get the binding back.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag last, once every field is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, because hasPendingBindings only tests for zero.
            dirtyFlags = 0x1L;
        }
        // Schedules the rebind after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings take.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag and nothing else, since no view values are bound in this class.
            dirtyFlags = 0;
        }
    }
}

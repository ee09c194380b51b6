/*
 * Binds the match result dialog layout: 25 views are found by id and passed to
 * DuelOverDialogBinding, with the ConstraintLayout root kept in its own field. The public
 * constructor maps the hierarchy once and the private one unpacks the array, tags the root with
 * this binding and calls invalidateAll. One dirty flag ties the methods together: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.ColonTextView;
import org.pelrirel.balootmasters.custom.GlowFrameLayout;
import org.pelrirel.balootmasters.custom.clubview.ClubView;

public class MatchResultBinding8 extends DuelOverDialogBinding {
    /**
     * Maps view ids to slots 1 to 25; slot 0 is kept for the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so the binding reads as pending before the constructor runs invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.center, 1);
        VIEW_IDS.put(R.id.result_title, 2);
        VIEW_IDS.put(R.id.my_club, 3);
        VIEW_IDS.put(R.id.my_club_shine, 4);
        VIEW_IDS.put(R.id.opponent, 5);
        VIEW_IDS.put(R.id.opponent_shine, 6);
        VIEW_IDS.put(R.id.vs_text, 7);
        VIEW_IDS.put(R.id.score_background, 8);
        VIEW_IDS.put(R.id.score_title, 9);
        VIEW_IDS.put(R.id.my_points, 10);
        VIEW_IDS.put(R.id.points_div, 11);
        VIEW_IDS.put(R.id.points_opponent, 12);
        VIEW_IDS.put(R.id.clock_icon, 13);
        VIEW_IDS.put(R.id.time, 14);
        VIEW_IDS.put(R.id.objective_icon, 15);
        VIEW_IDS.put(R.id.objective_title, 16);
        VIEW_IDS.put(R.id.objective, 17);
        VIEW_IDS.put(R.id.divider, 18);
        VIEW_IDS.put(R.id.prize_pool_text, 19);
        VIEW_IDS.put(R.id.prize_pool_icon, 20);
        VIEW_IDS.put(R.id.prize_pool_value, 21);
        VIEW_IDS.put(R.id.club_reward_text, 22);
        VIEW_IDS.put(R.id.club_reward_icon, 23);
        VIEW_IDS.put(R.id.club_reward_value, 24);
        VIEW_IDS.put(R.id.claim_btn, 25);
    }

    public MatchResultBinding8(DataBindingComponent bindingComponent, View root) {
        // Asks for 26 slots: 25 ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, VIEW_IDS));
    }

    // Bindings are mapped once and then handed to the base constructor
    private MatchResultBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows DuelOverDialogBinding, not slot order: it starts with the center
        // guideline from slot 1 and claim_btn from slot 25, and ends with vs_text from slot 7.
        // Every slot from 1 to 25 is passed exactly once.
        super(bindingComponent, root, 0, (Guideline) bindings[1], (BLTButton) bindings[25], (ImageView) bindings[13], (ImageView) bindings[23], (ColonTextView) bindings[22], (TextView) bindings[24], (ImageView) bindings[18], (ClubView) bindings[3], (GlowFrameLayout) bindings[4], (AppCompatTextView) bindings[10], (TextView) bindings[17], (ImageView) bindings[15], (ColonTextView) bindings[16], (ClubView) bindings[5], (GlowFrameLayout) bindings[6], (TextView) bindings[11], (AppCompatTextView) bindings[12], (ImageView) bindings[20], (TextView) bindings[19], (TextView) bindings[21], (TextView) bindings[2], (View) bindings[8], (TextView) bindings[9], (AppCompatTextView) bindings[14], (TextView) bindings[7]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Registers this binding on the root so the library can return it for that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules the pass that later calls executeBindings, so the flag stays 1 until then.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Sets no view values; the pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds the match summary dialog. mapBindings collects the root and 22 ID-mapped views into a
 * 23-slot array. The private constructor passes slots 1 to 22 to MainDuelDialogBinding in that
 * class's parameter order and keeps slot 0 as rootLayout. No binding expressions exist, so
 * invalidateAll, executeBindings and hasPendingBindings only set, clear and read the
 * monitor-guarded dirtyFlags. invalidateAll also asks the library to schedule a pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class MatchSummaryBinding2 extends MainDuelDialogBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The super call's bindings[...] indices refer to these slot numbers, so renumbering an
        // entry requires updating that index too. ok_btn at 22 is the highest slot, which fixes
        // the array length at 23.
        sViewsWithIds = new SparseIntArray();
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
    // non-zero while a rebind is pending
    public long dirtyFlags;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public MatchSummaryBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 23: the root at 0 plus the 22 entries above, with no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private MatchSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of ID order because the order follows MainDuelDialogBinding's
        // parameters. For example, slot 22 (ok_btn) is the twelfth view argument and slot 4
        // (vs_text) the last. Many arguments share a type (ImageView, TextView, ColonTextView), so
        // swapping two of them would compile and bind the wrong view.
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
        // Every bit is set here, then overwritten with 0x1 by invalidateAll at the end of the
        // constructor.
        this.dirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root so the library can return it for that view later
        // instead of building a new one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The pass is scheduled, not run, so hasPendingBindings returns true from here until
        // executeBindings clears the flag.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass here, because no view value depends on bound data.
            dirtyFlags = 0;
        }
    }

}

/*
 * Binds a match result layout of 25 view slots: two club views, point texts, time, objective,
 * prize pool and club reward rows, a recycler and an empty text. The static table maps ids to
 * slots 1 through 24, and the public constructor lets the data binding library fill the slot array
 * from the inflated view. The private constructor casts the slots, passes them to the parent and
 * keeps slot 0 as the root. Pending state is one flag: invalidateAll() sets it to 1 and requests a
 * rebind, and executeBindings() resets it to 0 without setting view values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.ColonTextView;
import org.pelrirel.balootmasters.custom.clubview.ClubView;

public class MatchResultBinding extends ClubDuelLayoutBinding {

    // view ids mapped to their index in the bound views array
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    // non-zero while bindings are pending
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.result_title, 1);
        sparseIntArray.put(R.id.my_club, 2);
        sparseIntArray.put(R.id.opponent, 3);
        sparseIntArray.put(R.id.vs_text, 4);
        sparseIntArray.put(R.id.score_background, 5);
        sparseIntArray.put(R.id.score_title, 6);
        sparseIntArray.put(R.id.my_points, 7);
        sparseIntArray.put(R.id.points_div, 8);
        sparseIntArray.put(R.id.points_opponent, 9);
        sparseIntArray.put(R.id.clock_icon, 10);
        sparseIntArray.put(R.id.time, 11);
        sparseIntArray.put(R.id.objective_icon, 12);
        sparseIntArray.put(R.id.objective_title, 13);
        sparseIntArray.put(R.id.objective, 14);
        sparseIntArray.put(R.id.divider, 15);
        sparseIntArray.put(R.id.prize_pool_text, 16);
        sparseIntArray.put(R.id.no_rewards_text, 17);
        sparseIntArray.put(R.id.prize_pool_icon, 18);
        sparseIntArray.put(R.id.prize_pool_value, 19);
        sparseIntArray.put(R.id.club_reward_text, 20);
        sparseIntArray.put(R.id.club_reward_icon, 21);
        sparseIntArray.put(R.id.club_reward_value, 22);
        sparseIntArray.put(R.id.recycler, 23);
        sparseIntArray.put(R.id.empty, 24);
    }

    public MatchResultBinding(DataBindingComponent dataBindingComponent, View view) {
        // The 25 slots are slot 0 for the root and slots 1 through 24 for the ids in viewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 25, null, viewsWithIds));
    }

    private MatchResultBinding(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Arguments follow the parent's parameter order, so slot 10, the clock icon, comes first
        // and slot 4 comes last. The seventh parent parameter gets null, so that parent field is
        // null for this layout. Slot 5 is passed as a plain View.
        super(dataBindingComponent, view, 0, (ImageView) boundViews[10], (ImageView) boundViews[21], (ColonTextView) boundViews[20], (TextView) boundViews[22], (ImageView) boundViews[15], (TextView) boundViews[24], null, (ClubView) boundViews[2], (AppCompatTextView) boundViews[7], (TextView) boundViews[17], (TextView) boundViews[14], (ImageView) boundViews[12], (ColonTextView) boundViews[13], (ClubView) boundViews[3], (TextView) boundViews[8], (AppCompatTextView) boundViews[9], (ImageView) boundViews[18], (ColonTextView) boundViews[16], (TextView) boundViews[19], (RecyclerView) boundViews[23], (TextView) boundViews[1], (View) boundViews[5], (TextView) boundViews[6], (AppCompatTextView) boundViews[11], (TextView) boundViews[4]);
        // Overwritten by invalidateAll() at the end of the constructor. Any non-zero value reads as pending in
        // hasPendingBindings().
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) boundViews[0];
        // Removes the tag from the root once mapping has read it. From then on, the binding is
        // found through the key set on the next line.
        this.rootLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        synchronized (this) {
            // Written under the same lock that hasPendingBindings() takes to read the flag, so a
            // reader never sees a half-written long.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all this binding step does. The bound views get no values from
            // here.
            this.dirtyFlags = 0;
        }
    }
}

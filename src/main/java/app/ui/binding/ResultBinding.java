/*
 * Binds a layout with a root ConstraintLayout and 24 id-matched views: two ClubViews, text, image
 * and ColonTextView views, a plain View and a recycler view. The public constructor maps them into
 * a 25-slot array. The private one casts the 24 id slots into a 25-argument superclass call, one
 * argument being a literal null, then keeps slot 0, clears its tag and registers the binding.
 * dirtyFlags is written by invalidateAll and executeBindings and read by hasPendingBindings, all
 * under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class ResultBinding extends ClubDuelLayoutBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 24 each appear exactly once in the superclass call, and slot 0 is the root.
        sViewsWithIds.put(R.id.result_title, 1);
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
        sViewsWithIds.put(R.id.no_rewards_text, 17);
        sViewsWithIds.put(R.id.prize_pool_icon, 18);
        sViewsWithIds.put(R.id.prize_pool_value, 19);
        sViewsWithIds.put(R.id.club_reward_text, 20);
        sViewsWithIds.put(R.id.club_reward_icon, 21);
        sViewsWithIds.put(R.id.club_reward_value, 22);
        // recycler takes slot 23 here, while the same id takes slot 1 in
        // ExpandableRecyclerBinding, since each layout numbers its own slots.
        sViewsWithIds.put(R.id.recycler, 23);
        sViewsWithIds.put(R.id.empty, 24);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is slot 0 plus the id slots 1 to 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private ResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow id names alphabetically, from clock_icon 10 to vs_text 4. The seventh
        // argument is a literal null, placed between empty 24 and my_club 2, so the superclass
        // gets no view in that position. Each cast throws ClassCastException if the view has
        // another type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , null
            , (org.pelrirel.balootmasters.custom.clubview.ClubView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[13]
            , (org.pelrirel.balootmasters.custom.clubview.ClubView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root ConstraintLayout, kept here and not passed to the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        // Registers this binding on the view passed in as root, under the library's dataBinding
        // id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Turns the all-ones initial dirtyFlags into 1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this 64-bit read consistent with the writes in invalidateAll and executeBindings, since long access
        // is not guaranteed atomic without it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached when the flag reads 0, after executeBindings and before the next invalidateAll.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to 1 instead of adding bits, since hasPendingBindings only tests
                // for nonzero.
                dirtyFlags = 1;
        }
        // Runs after the lock is released, so requestRebind is not called while holding this monitor.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag and writes no view, so this binding's rebind changes nothing on
            // screen.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}

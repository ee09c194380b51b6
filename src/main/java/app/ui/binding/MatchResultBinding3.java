/*
 * Maps the 25 tagged child views of a match result layout plus its root, passes the children to
 * ClubDuelLayoutBinding and keeps the root as a ConstraintLayout. The public constructor runs
 * mapBindings once and forwards the array to the private one. That constructor casts each slot,
 * clears the root's tag, registers the binding on the view and marks it dirty. invalidateAll,
 * executeBindings and hasPendingBindings share dirtyFlags under the instance lock to track whether
 * a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.ColonTextView;
import org.pelrirel.balootmasters.custom.clubview.ClubView;

public class MatchResultBinding3 extends ClubDuelLayoutBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Field initialisers run after super() returns, so this value is in place before the
     * constructor body calls invalidateAll, which overwrites it with 1.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    // View ids mapped to their binding indexes.
    static {
        // 25 child views at 1 to 25, plus the root at 0, give the 26 passed to mapBindings.
        viewIndexes.put(R.id.middle, 1); viewIndexes.put(R.id.result_title, 2); viewIndexes.put(R.id.my_club, 3); viewIndexes.put(R.id.opponent, 4); viewIndexes.put(R.id.vs_text, 5); viewIndexes.put(R.id.score_background, 6); viewIndexes.put(R.id.score_title, 7); viewIndexes.put(R.id.my_points, 8); viewIndexes.put(R.id.points_div, 9); viewIndexes.put(R.id.points_opponent, 10); viewIndexes.put(R.id.clock_icon, 11); viewIndexes.put(R.id.time, 12); viewIndexes.put(R.id.objective_icon, 13); viewIndexes.put(R.id.objective_title, 14); viewIndexes.put(R.id.objective, 15); viewIndexes.put(R.id.divider, 16); viewIndexes.put(R.id.no_rewards_text, 17); viewIndexes.put(R.id.prize_pool_text, 18); viewIndexes.put(R.id.prize_pool_icon, 19); viewIndexes.put(R.id.prize_pool_value, 20); viewIndexes.put(R.id.club_reward_text, 21); viewIndexes.put(R.id.club_reward_icon, 22); viewIndexes.put(R.id.club_reward_value, 23); viewIndexes.put(R.id.recycler, 24); viewIndexes.put(R.id.empty, 25);
    }
    public MatchResultBinding3(DataBindingComponent bindingComponent, View view) {
        // The null argument means no included layouts are mapped. The count 26 gives slots 0 to
        // 25, so adding a view at index 26 needs the count raised to 27.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, null, viewIndexes));
    }
    // Receives the views mapped once by the public constructor.
    private MatchResultBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments run in alphabetical order of view id, not index order: clock_icon at 11
        // comes first, then club_reward_icon at 22, and so on through vs_text at 5 last. Each cast
        // must match the real view class; score_background goes in as a plain View and middle as a
        // Guideline.
        super(bindingComponent, view, 0, (ImageView) bindings[11],
                (ImageView) bindings[22],
                (ColonTextView) bindings[21],
                (TextView) bindings[23],
                (ImageView) bindings[16],
                (TextView) bindings[25],
                (Guideline) bindings[1],
                (ClubView) bindings[3],
                (AppCompatTextView) bindings[8],
                (TextView) bindings[17],
                (TextView) bindings[15],
                (ImageView) bindings[13],
                (ColonTextView) bindings[14],
                (ClubView) bindings[4],
                (TextView) bindings[9],
                (AppCompatTextView) bindings[10],
                (ImageView) bindings[19],
                (ColonTextView) bindings[18],
                (TextView) bindings[20],
                (RecyclerView) bindings[24],
                (TextView) bindings[2],
                (View) bindings[6],
                (TextView) bindings[7],
                (AppCompatTextView) bindings[12],
                (TextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root.
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, after rootLayout and the tag are set, so requestRebind() runs on a complete binding.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) { dirtyFlags = 0x1L; }
        requestRebind();
    }
    @Override
    public void executeBindings() { synchronized(this) { dirtyFlags = 0x0L; } }
    /**
     * Reads under the same lock as the writers, so a flag set by invalidateAll on another thread
     * is visible here.
     */
    @Override
    public boolean hasPendingBindings() { synchronized(this) { return dirtyFlags != 0; } }
}

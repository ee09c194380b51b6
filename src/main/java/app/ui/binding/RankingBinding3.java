/*
 * Maps the eight tagged child views of a ranking layout and its root, passes the children to
 * RankingViewBinding and keeps the root as a ConstraintLayout. The four tabs arrive as
 * AppCompatButton and the list as a RankingRecyclerView. A dirty flag guarded by the instance lock
 * is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.recycler.RankingRecyclerView;

public class RankingBinding3 extends RankingViewBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    // View ids mapped to their binding indexes.
    static {
        // Indexes 1 to 8; index 0 is the root, which makes the 9 passed to mapBindings.
        viewIndexes.put(R.id.recycler_bottom, 1); viewIndexes.put(R.id.diamonds_tab, 2); viewIndexes.put(R.id.likes_tab, 3); viewIndexes.put(R.id.score_tab, 4); viewIndexes.put(R.id.tokens_tab, 5); viewIndexes.put(R.id.space_start, 6); viewIndexes.put(R.id.space_end, 7); viewIndexes.put(R.id.recycler, 8);
    }
    public RankingBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIndexes));
    }
    // Receives the views mapped once by the public constructor.
    private RankingBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments are in alphabetical order of view id: diamonds_tab (2), likes_tab (3),
        // recycler (8), recycler_bottom (1) as a plain View, score_tab (4), space_end (7) before
        // space_start (6), and tokens_tab (5). Index order and argument order differ, so both must
        // be checked when a view is added.
        super(bindingComponent, view, 0, (AppCompatButton) bindings[2],
                (AppCompatButton) bindings[3],
                (RankingRecyclerView) bindings[8],
                (View) bindings[1],
                (AppCompatButton) bindings[4],
                (Space) bindings[7],
                (Space) bindings[6],
                (AppCompatButton) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Last step, so all fields exist when requestRebind() runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Sets only bit 0; any nonzero value counts as pending.
        synchronized(this) { dirtyFlags = 0x1L; }
        requestRebind();
    }
    @Override
    public void executeBindings() { synchronized(this) { dirtyFlags = 0x0L; } }
    @Override
    public boolean hasPendingBindings() { synchronized(this) { return dirtyFlags != 0; } }
}

/*
 * Concrete binding for a ranking layout with four AppCompatButton tabs, two spacers, a
 * RankingRecyclerView and a bottom view, all found by id with no includes. It hands the mapped
 * views to RankingViewBinding, tags the root and keeps one dirty flag, which invalidateAll sets to
 * 0x1 and executeBindings clears.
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

public class RankingBinding extends RankingViewBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_bottom, 1);
        sViewsWithIds.put(R.id.diamonds_tab, 2);
        sViewsWithIds.put(R.id.likes_tab, 3);
        sViewsWithIds.put(R.id.score_tab, 4);
        sViewsWithIds.put(R.id.tokens_tab, 5);
        sViewsWithIds.put(R.id.space_start, 6);
        sViewsWithIds.put(R.id.space_end, 7);
        sViewsWithIds.put(R.id.recycler, 8);
    }

    public RankingBinding(DataBindingComponent bindingComponent, View root) {
        // There are nine slots: the root at 0 and eight ids at 1..8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private RankingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, so slots are reordered. For example, the
        // two spaces pass as 7 then 6, that is, space_end before space_start.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[2]
                , (AppCompatButton) bindings[3]
                , (RankingRecyclerView) bindings[8]
                , (View) bindings[1]
                , (AppCompatButton) bindings[4]
                , (Space) bindings[7]
                , (Space) bindings[6]
                , (AppCompatButton) bindings[5]
        );
        // A root of any type other than ConstraintLayout throws ClassCastException here.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // This only clears the flag, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}

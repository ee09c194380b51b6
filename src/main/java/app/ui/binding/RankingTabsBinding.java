/*
 * Binds a ranking view and passes its views to RankingViewBinding. The layout has four tab
 * buttons, a ranking recycler with a bottom view, and two edge spacers. mapBindings fills nine
 * slots from the root and the eight ids. The private constructor casts them in the parent's order,
 * keeps the root ConstraintLayout, tags the root view with this binding and marks it dirty.
 * dirtyFlags is the only state: it is set to 1 on invalidation and 0 on execution.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.recycler.RankingRecyclerView;

public class RankingTabsBinding extends RankingViewBinding {
    public static final SparseIntArray idIndexes;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        idIndexes = new SparseIntArray();
        idIndexes.put(R.id.space_start, 1);
        idIndexes.put(R.id.space_end, 2);
        idIndexes.put(R.id.recycler_bottom, 3);
        idIndexes.put(R.id.diamonds_tab, 4);
        idIndexes.put(R.id.likes_tab, 5);
        idIndexes.put(R.id.score_tab, 6);
        idIndexes.put(R.id.tokens_tab, 7);
        idIndexes.put(R.id.recycler, 8);
    }

    public RankingTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, idIndexes));
    }

    // bindings holds the root view at slot 0 and the views listed in idIndexes at their slots
    private RankingTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tabs go diamonds 4 then likes 5, followed by recycler 8, recycler_bottom 3 and score
        // 6. Next comes space_end 2 before space_start 1, with tokens 7 last.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[4]
                , (AppCompatButton) bindings[5]
                , (RankingRecyclerView) bindings[8]
                , (View) bindings[3]
                , (AppCompatButton) bindings[6]
                , (Space) bindings[2]
                , (Space) bindings[1]
                , (AppCompatButton) bindings[7]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidate all for the first binding
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings, which here just resets the flags.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}

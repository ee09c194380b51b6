/*
 * Binds a ranking screen to RankingViewBinding: a ConstraintLayout root with four tab buttons, a
 * RankingRecyclerView, a recycler_bottom view and two spaces. Construction fills a nine-slot
 * array, casts and forwards the slots, tags the root with this binding and schedules a rebind.
 * That rebind only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class RankingBinding2 extends RankingViewBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.space_start, 1);
        VIEW_IDS.put(R.id.space_end, 2);
        VIEW_IDS.put(R.id.recycler_bottom, 3);
        VIEW_IDS.put(R.id.diamonds_tab, 4);
        VIEW_IDS.put(R.id.likes_tab, 5);
        VIEW_IDS.put(R.id.score_tab, 6);
        VIEW_IDS.put(R.id.tokens_tab, 7);
        VIEW_IDS.put(R.id.recycler, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RankingBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover the root at 0 and the eight IDs at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private RankingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order splits the tabs around the list. Diamonds (slot 4) and likes (5) come
        // first, then the recycler (8), recycler_bottom (3) and score (6), then space_end (2)
        // before space_start (1), with tokens (7) last.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (org.pelrirel.balootmasters.custom.recycler.RankingRecyclerView) bindings[8]
                , (android.view.View) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (android.widget.Space) bindings[2]
                , (android.widget.Space) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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
    public void executeBindings() {
        // Sets the flag to 0 under the lock, so hasPendingBindings returns false until
        // invalidateAll sets it back to 1.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

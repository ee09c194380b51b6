/*
 * Binds a trophy list item. mapBindings gathers the root and 27 ID-mapped views into a 28-slot
 * array. The private constructor hands slots 1 to 27, plus a trailing null, to TrophyItemBinding4
 * in that class's parameter order and keeps slot 0 as rootLayout. With no binding expressions,
 * dirtyFlags is the only state. invalidateAll sets it and schedules a pass, executeBindings clears
 * it, and hasPendingBindings reads it, each under the binding's monitor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class TrophyItemBinding6 extends TrophyItemBinding4 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 27 follow the order entered here, and the super call refers to them by these
        // numbers; claim_btn at 27, for instance, is passed first. Removing or renumbering an ID
        // requires changing the matching bindings[...] index by hand.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trophy_icon, 1);
        sViewsWithIds.put(R.id.not_claimed, 2);
        sViewsWithIds.put(R.id.trophy_name, 3);
        sViewsWithIds.put(R.id.trophy_description, 4);
        sViewsWithIds.put(R.id.collapsed_progress_info, 5);
        sViewsWithIds.put(R.id.collapsed_progress_text, 6);
        sViewsWithIds.put(R.id.collapsed_progress, 7);
        sViewsWithIds.put(R.id.collapsed_completed_symbol, 8);
        sViewsWithIds.put(R.id.open, 9);
        sViewsWithIds.put(R.id.close, 10);
        sViewsWithIds.put(R.id.expanded_progress_info, 11);
        sViewsWithIds.put(R.id.expanded_progress_text, 12);
        sViewsWithIds.put(R.id.expanded_progress, 13);
        sViewsWithIds.put(R.id.completed_symbol, 14);
        sViewsWithIds.put(R.id.expanded, 15);
        sViewsWithIds.put(R.id.progress_bar, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.reward_text, 18);
        sViewsWithIds.put(R.id.vertical_guideline, 19);
        sViewsWithIds.put(R.id.reward_container, 20);
        sViewsWithIds.put(R.id.reward_shine, 21);
        sViewsWithIds.put(R.id.reward_icon, 22);
        sViewsWithIds.put(R.id.inner_guideline, 23);
        sViewsWithIds.put(R.id.reward_sub_icon, 24);
        sViewsWithIds.put(R.id.reward_amount, 25);
        sViewsWithIds.put(R.id.vertical_guideLine_2, 26);
        sViewsWithIds.put(R.id.claim_btn, 27);
    }
    // non-zero while a rebind is pending
    public long dirtyFlags;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public TrophyItemBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root at 0 plus the 27 IDs, with no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private TrophyItemBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Same-typed runs, such as the ImageView slots 20, 22, 21 and 24 passed one after another,
        // must keep this order to reach the right parent parameters. The final null fills a
        // parameter that no view in this layout maps to, so the inherited field for it stays null.
        super(bindingComponent, root, 0
            , (org.pelrirel.balootmasters.custom.BLTButton) bindings[27]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , null
            );
        // All bits are set, then narrowed to 0x1 by the invalidateAll call at the end of the
        // constructor.
        this.dirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets the library find this instance again for that
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock makes this read consistent with writes from invalidateAll and executeBindings
        // on other threads.
        synchronized(this) {
                return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass rather than calling executeBindings now, so callers see
        // a pending binding until it runs.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all the pass does, since no view value here is computed from data.
            dirtyFlags = 0;
        }
    }

}

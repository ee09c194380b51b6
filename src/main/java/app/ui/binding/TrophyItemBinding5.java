/*
 * Binds an expandable trophy row, with collapsed and expanded progress blocks, a reward area and a
 * claim button, handing twenty-seven mapped views to TrophyItemBinding4. The public constructor
 * builds a 28-slot array with mapBindings, and the private one casts each slot to its view type in
 * the superclass parameter order. No data is observed, so dirtyFlags is the only state:
 * invalidateAll() sets it to 1 and queues a rebind, hasPendingBindings() reports it and
 * executeBindings() resets it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;

public class TrophyItemBinding5 extends TrophyItemBinding4 {

    /**
     * The ids take slots 1 to 27, each used once. The superclass receives them in a different
     * order, starting with claim_btn at slot 27.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.trophy_icon, 1);
        VIEW_IDS.put(R.id.not_claimed, 2);
        VIEW_IDS.put(R.id.trophy_name, 3);
        VIEW_IDS.put(R.id.trophy_description, 4);
        VIEW_IDS.put(R.id.collapsed_progress_info, 5);
        VIEW_IDS.put(R.id.collapsed_progress_text, 6);
        VIEW_IDS.put(R.id.collapsed_progress, 7);
        VIEW_IDS.put(R.id.collapsed_completed_symbol, 8);
        VIEW_IDS.put(R.id.open, 9);
        VIEW_IDS.put(R.id.close, 10);
        VIEW_IDS.put(R.id.expanded_progress_info, 11);
        VIEW_IDS.put(R.id.expanded_progress_text, 12);
        VIEW_IDS.put(R.id.expanded_progress, 13);
        VIEW_IDS.put(R.id.completed_symbol, 14);
        VIEW_IDS.put(R.id.expanded, 15);
        VIEW_IDS.put(R.id.progress_bar, 16);
        VIEW_IDS.put(R.id.divider, 17);
        VIEW_IDS.put(R.id.reward_text, 18);
        VIEW_IDS.put(R.id.vertical_guideline, 19);
        VIEW_IDS.put(R.id.reward_container, 20);
        VIEW_IDS.put(R.id.reward_shine, 21);
        VIEW_IDS.put(R.id.reward_icon, 22);
        VIEW_IDS.put(R.id.inner_guideline, 23);
        VIEW_IDS.put(R.id.reward_sub_icon, 24);
        VIEW_IDS.put(R.id.reward_amount, 25);
        VIEW_IDS.put(R.id.vertical_guideLine_2, 26);
        VIEW_IDS.put(R.id.claim_btn, 27);
    }

    public TrophyItemBinding5(DataBindingComponent bindingComponent, View root) {
        // 28 is the root at slot 0 plus the 27 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, VIEW_IDS));
    }

    private TrophyItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The final null fills the last superclass view parameter. All 27 mapped slots are already
        // used above, so that field is null in this binding.
        super(bindingComponent, root, 0
                , (BLTButton) bindings[27]
                , (ImageView) bindings[10]
                , (ImageView) bindings[8]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[6]
                , (ImageView) bindings[14]
                , (ImageView) bindings[17]
                , (ConstraintLayout) bindings[15]
                , (TextView) bindings[13]
                , (ConstraintLayout) bindings[11]
                , (TextView) bindings[12]
                , (Guideline) bindings[23]
                , (ImageView) bindings[2]
                , (ImageView) bindings[9]
                , (ProgressBar) bindings[16]
                , (TextView) bindings[25]
                , (ImageView) bindings[20]
                , (ImageView) bindings[22]
                , (ImageView) bindings[21]
                , (ImageView) bindings[24]
                , (TextView) bindings[18]
                , (TextView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (Guideline) bindings[26]
                , (Guideline) bindings[19]
                , null
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root view's own tag. The binding is attached under the dataBinding key on the
        // next line.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after all fields are set, so requestRebind() never sees a partly built binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // -1 and 1 both count as dirty; only executeBindings() brings this to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is bit 0, the first bit past zero local field slots.
            dirtyFlags = 1;
        }
        // Queues executePendingBindings() for later. A call made while a rebind is already queued
        // does not queue another.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared under the same lock hasPendingBindings() uses, so hasPendingBindings() reads either the old or the new value.
            dirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for a VIP rewards header with 15 slots and no includes. Slot 0 is the root
 * ConstraintLayout, and slots 1 to 14 hold nine guidelines, a header title and four reward
 * TextViews found by id. The public constructor gathers the slots with mapBindings, and the
 * private one passes them to StoreVipHeaderBinding in that parent's order, then tags the root and
 * schedules a first bind. The dirty mask is the only state.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class VipRewardsLayoutBinding extends StoreVipHeaderBinding  {
    /**
     * Null because this layout includes nothing.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot. For example, R.id.first_reward is slot 11 and is passed
        // first, and R.id.vip_header_title is slot 2 and is passed last.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_top_guideline, 1);
        sViewsWithIds.put(R.id.vip_header_title, 2);
        sViewsWithIds.put(R.id.images_start_guideline, 3);
        sViewsWithIds.put(R.id.rewards_start_guideline_1, 4);
        sViewsWithIds.put(R.id.rewards_end_guideline_1, 5);
        sViewsWithIds.put(R.id.rewards_start_guideline_2, 6);
        sViewsWithIds.put(R.id.rewards_end_guideline_2, 7);
        sViewsWithIds.put(R.id.first_reward_top_guideline, 8);
        sViewsWithIds.put(R.id.second_reward_top_guideline, 9);
        sViewsWithIds.put(R.id.fourth_reward_bottom_guideline, 10);
        sViewsWithIds.put(R.id.first_reward, 11);
        sViewsWithIds.put(R.id.second_reward, 12);
        sViewsWithIds.put(R.id.third_reward, 13);
        sViewsWithIds.put(R.id.fourth_reward, 14);
    }
    /**
     * Every bit is set until invalidateAll in the constructor narrows the mask to 0x1.
     */
    public long mDirtyFlags = -1;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public VipRewardsLayoutBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 15 slots: the root plus the 14 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private VipRewardsLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fifth, ninth and fifteenth arguments are null because this layout has no slot for
        // those parent parameters. Every other cast must match the view type at its slot: TextView
        // for slots 2 and 11 to 14, Guideline for the rest.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[13]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no local fields, bit 0x1 marks a full rebind. requestRebind defers
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound by expression, so execution only clears the mask.
            mDirtyFlags = 0;
        }
    }
}

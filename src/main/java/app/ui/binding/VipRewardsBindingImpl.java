/*
 * Binds a VIP header under a ConstraintLayout root. mapBindings fills 14 slots: the root plus
 * guidelines, a title and four reward texts. The private constructor forwards these to the
 * superclass, with four null arguments for views this layout lacks. invalidateAll sets the dirty
 * flag and executeBindings clears it, both under the instance lock; no view values are written.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VipRewardsBindingImpl extends app.ui.binding.StoreVipHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 3 to 9 are guidelines; slots 2 and 10 to 13 are texts, the title and then
        // the first to fourth rewards.
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.title_top_guideline, 1);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.vip_header_title, 2);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.rewards_start_guideline, 3);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.images_start_guideline, 4);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.first_reward_top_guideline, 5);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.second_reward_top_guideline, 6);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.third_reward_top_guideline, 7);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.fourth_reward_top_guideline, 8);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.fourth_reward_bottom_guideline, 9);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.first_reward, 10);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.second_reward, 11);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.third_reward, 12);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.fourth_reward, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VipRewardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the 13 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VipRewardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nulls fill the 7th, 8th, 10th and 11th arguments, so those superclass fields are null
        // here and callers must check them. The reward texts go in as first (10), fourth (13),
        // second (11), third (12).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , null
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , null
            , null
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root must be a ConstraintLayout for this cast to succeed.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Comes after the fields are assigned, so the scheduled pass sees them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True until executeBindings runs after construction or after each invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a VIP header with a title, four reward texts and a set of guidelines, passing fourteen
 * mapped views to StoreVipHeaderBinding. It observes no data, so invalidateAll(),
 * hasPendingBindings() and executeBindings() only set, read and clear dirtyFlags. The public
 * constructor maps the views once, and the private one assigns them and then invalidates.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class VipRewardsBinding2 extends StoreVipHeaderBinding {

    /**
     * Slots 1 to 14 hold the ids. Slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.title_top_guideline, 1);
        VIEW_IDS.put(R.id.vip_header_title, 2);
        VIEW_IDS.put(R.id.images_start_guideline, 3);
        VIEW_IDS.put(R.id.rewards_start_guideline_1, 4);
        VIEW_IDS.put(R.id.rewards_end_guideline_1, 5);
        VIEW_IDS.put(R.id.rewards_start_guideline_2, 6);
        VIEW_IDS.put(R.id.rewards_end_guideline_2, 7);
        VIEW_IDS.put(R.id.first_reward_top_guideline, 8);
        VIEW_IDS.put(R.id.second_reward_top_guideline, 9);
        VIEW_IDS.put(R.id.fourth_reward_bottom_guideline, 10);
        VIEW_IDS.put(R.id.first_reward, 11);
        VIEW_IDS.put(R.id.second_reward, 12);
        VIEW_IDS.put(R.id.third_reward, 13);
        VIEW_IDS.put(R.id.fourth_reward, 14);
    }

    public VipRewardsBinding2(DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root plus 14 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
    }

    private VipRewardsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three superclass parameters get null because no id here maps to them, so those fields
        // are null in this binding and callers have to check them before use. Every slot from 1 to
        // 14 is passed exactly once, in superclass order rather than slot order, so first_reward
        // (11) comes first.
        super(bindingComponent, root, 0
                , (TextView) bindings[11]
                , (Guideline) bindings[8]
                , (TextView) bindings[14]
                , (Guideline) bindings[10]
                , null
                , (Guideline) bindings[3]
                , (Guideline) bindings[5]
                , (Guideline) bindings[7]
                , null
                , (Guideline) bindings[4]
                , (Guideline) bindings[6]
                , (TextView) bindings[12]
                , (Guideline) bindings[9]
                , (TextView) bindings[13]
                , null
                , (Guideline) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key, so it can be found again from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock, then requestRebind() is called outside it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole pass.
            dirtyFlags = 0;
        }
    }
}

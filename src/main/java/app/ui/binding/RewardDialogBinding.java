/*
 * Concrete binding for a reward dialog laid out in a ConstraintLayout; it maps eleven id'd views
 * (frame, prize pool and club reward rows, divider and OK button) and passes them to
 * RewardsDialogBinding. mapBindings fills a twelve-slot array: slot 0 is the root and slots 1 to
 * 11 follow idMap. No expressions are bound, so executeBindings() only resets the dirty flag that
 * invalidateAll() sets before requestRebind().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class RewardDialogBinding extends RewardsDialogBinding {

    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.frame, 1);
        idMap.put(R.id.prize_pool_text, 2);
        idMap.put(R.id.prize_pool_icon, 3);
        idMap.put(R.id.prize_pool_value, 4);
        idMap.put(R.id.personal_reward_desc, 5);
        idMap.put(R.id.divider, 6);
        idMap.put(R.id.club_reward_text, 7);
        idMap.put(R.id.club_reward_icon, 8);
        idMap.put(R.id.club_reward_value, 9);
        idMap.put(R.id.club_reward_desc, 10);
        idMap.put(R.id.ok_btn, 11);
    }

    public final ConstraintLayout rootLayout;

    public RewardDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the eleven ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, idMap));
    }

    private RewardDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each of slots 1 to 11 appears once, ordered by the superclass's parameters:
        // club_reward_desc (slot 10) first and prize_pool_value (slot 4) last. The divider in slot
        // 6 is cast to ImageView and the frame in slot 1 to a plain View, so the layout must keep
        // those types.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[1]
            , (org.pelrirel.balootmasters.custom.BLTButton) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 must be a ConstraintLayout or the cast throws.
        this.rootLayout =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this object as the binding of root, which DataBindingUtil.getBinding reads.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings() reports true from here until executeBindings() sets the flag back to 0.
                pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values are written; only the flag is reset.
            pendingFlags = 0;
        }
    }
    // dirty flag
    public long pendingFlags = -1;
}

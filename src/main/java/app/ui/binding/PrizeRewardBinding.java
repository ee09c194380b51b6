/*
 * Binds a rewards dialog layout, showing a prize pool, a personal reward and a club reward with an
 * OK button, to the view fields of RewardsDialogBinding. mapBindings fills a 12-slot array from
 * the view-id table. The private constructor casts each slot to the superclass parameter type,
 * clears the root's tag and tags the view with this binding. It then calls invalidateAll. The
 * dirty flag under the binding's lock decides what hasPendingBindings reports, and executeBindings
 * resets it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.ColonTextView;

public class PrizeRewardBinding extends RewardsDialogBinding {
    /**
     * Eleven ids in slots 1 to 11; slot 0 holds the root ConstraintLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.frame, 1);
        VIEW_IDS.put(R.id.prize_pool_text, 2);
        VIEW_IDS.put(R.id.prize_pool_icon, 3);
        VIEW_IDS.put(R.id.prize_pool_value, 4);
        VIEW_IDS.put(R.id.personal_reward_desc, 5);
        VIEW_IDS.put(R.id.divider, 6);
        VIEW_IDS.put(R.id.club_reward_text, 7);
        VIEW_IDS.put(R.id.club_reward_icon, 8);
        VIEW_IDS.put(R.id.club_reward_value, 9);
        VIEW_IDS.put(R.id.club_reward_desc, 10);
        VIEW_IDS.put(R.id.ok_btn, 11);
    }

    public PrizeRewardBinding(DataBindingComponent bindingComponent, View view) {
        // Twelve slots: eleven ids plus the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, VIEW_IDS));
    }

    private PrizeRewardBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // Example: ok_btn in slot 11 is the BLTButton, frame in slot 1 is passed as a plain View,
        // and the two ColonTextViews are club_reward_text in slot 7 and prize_pool_text in slot 2.
        super(bindingComponent, view, 0, (TextView)mapBindings[10], (ImageView)mapBindings[8], (ColonTextView)mapBindings[7], (TextView)mapBindings[9], (ImageView)mapBindings[6], (View)mapBindings[1], (BLTButton)mapBindings[11], (TextView)mapBindings[5], (ImageView)mapBindings[3], (ColonTextView)mapBindings[2], (TextView)mapBindings[4]);
        // Overwritten with 1 by invalidateAll before construction finishes.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) mapBindings[0];
        this.rootLayout.setTag((Object)null);
        // Makes the binding retrievable from the dialog's view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Locked read paired with the locked writes in invalidateAll and executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier flags with bit 0 alone before requestRebind() is called.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Marks the scheduled rebind as done; no view properties are set.
            this.dirtyFlags = 0L;

        }
    }

}

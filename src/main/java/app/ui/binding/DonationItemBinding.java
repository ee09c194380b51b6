/*
 * Binds the views of a donation item layout. The public constructor maps the tagged views into an
 * array once, hands ten of them to ButtonDialogBinding and keeps the root itself. dirtyFlags
 * records whether a rebind is pending: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it and hasPendingBindings reports it, each under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;

public class DonationItemBinding extends ButtonDialogBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Starts at -1 and becomes 1 when the constructor calls invalidateAll. hasPendingBindings then
     * stays true until executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;
    // View ids mapped to their binding indexes.
    static {
        // Indexes 1 to 10, plus the root at 0, give the 11 passed to mapBindings.
        viewIndexes.put(R.id.donation_item_main_layout, 1); viewIndexes.put(R.id.login_reward_item_background, 2); viewIndexes.put(R.id.owned_value, 3); viewIndexes.put(R.id.login_reward_prize_layout, 4); viewIndexes.put(R.id.image, 5); viewIndexes.put(R.id.value_layout, 6); viewIndexes.put(R.id.value_img, 7); viewIndexes.put(R.id.value, 8); viewIndexes.put(R.id.login_reward_button_space, 9); viewIndexes.put(R.id.donate, 10);
    }
    public DonationItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIndexes));
    }
    // Receives the views mapped once by the public constructor.
    private DonationItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the alphabetical order of the view ids, not the index order. For
        // example, donate at index 10 comes first and value_layout at index 6 comes last.
        super(bindingComponent, view, 0, (BLTButton) bindings[10],
                (FrameLayout) bindings[1],
                (ImageView) bindings[5],
                (Space) bindings[9],
                (ImageView) bindings[2],
                (LinearLayout) bindings[4],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[8],
                (ImageView) bindings[7],
                (FrameLayout) bindings[6]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding tag, which is where
        // DataBindingUtil.getBinding(view) looks it up.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after every field is set so requestRebind() reads complete views.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) { dirtyFlags = 0x1L; }
        requestRebind();
    }
    /**
     * Binds no values; its only effect is to mark the binding clean.
     */
    @Override
    public void executeBindings() { synchronized(this) { dirtyFlags = 0x0L; } }
    @Override
    public boolean hasPendingBindings() { synchronized(this) { return dirtyFlags != 0; } }
}

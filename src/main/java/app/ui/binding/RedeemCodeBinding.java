/*
 * Concrete data binding for a reward row with an icon, an amount with its own icon, and a frame
 * around the value. The constructor maps five views, passes four cast views to
 * RedeemCodeRewardItemBinding, keeps the root, then calls invalidateAll(); executeBindings() only
 * resets dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class RedeemCodeBinding extends RedeemCodeRewardItemBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.redeem_code_reward_icon, 1);
        viewIds.put(R.id.value_layout, 2);
        viewIds.put(R.id.redeem_code_reward_amount_icon, 3);
        viewIds.put(R.id.redeem_code_reward_amount, 4);
    }

    public RedeemCodeBinding(DataBindingComponent dataBindingComponent, View view) {
        // 5 slots is four ids plus the root at index 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIds));
    }

    private RedeemCodeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order follows the parent constructor: the amount from slot 4 comes first, then the two
        // icons, then the value frame from slot 2.
        super(bindingComponent, view, 0,
                (AppCompatTextView) bindings[4],
                (ImageView) bindings[3],
                (ImageView) bindings[1],
                (FrameLayout) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Registers this binding on the view under the library's dataBinding key so the library
        // can find it from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

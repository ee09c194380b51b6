/*
 * Binds a LinearLayout row holding a PlayerView and an action button to SocialBlockedItemBinding.
 * Construction maps three slots, casts them, tags the root with this binding and marks it dirty. A
 * rebind pass only clears the flag, because no variables are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class PlayerActionBinding extends SocialBlockedItemBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.player, 1);
        VIEW_IDS.put(R.id.action, 2);
    }

    // views
    public final LinearLayout mboundView0;

    public PlayerActionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private PlayerActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the button from slot 2 before the player view from slot 1, the reverse
        // of their VIEW_IDS order.
        super(bindingComponent, root, 0
                , (org.pelrirel.balootmasters.custom.BLTButton) bindings[2]
                , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Reports pending work while mDirtyFlags is nonzero, which holds from construction until
     * executeBindings runs.
     */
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

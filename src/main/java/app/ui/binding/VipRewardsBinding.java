/*
 * Binds the VIP rewards header on top of StoreVipHeaderBinding. mapBindings collects the
 * ConstraintLayout root in slot 0 and thirteen id-mapped guidelines and text views in slots 1 to
 * 13. The private constructor forwards those thirteen views and nulls for four more view
 * arguments, tags the root with this binding and requests a rebind. The dirty flag that
 * invalidateAll sets is cleared by executeBindings, which writes nothing to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import org.pelrirel.balootmasters.R;

public class VipRewardsBinding extends StoreVipHeaderBinding {

    /**
     * Thirteen ids mapped to slots 1 to 13, with the root in slot 0, which gives the size of 14
     * passed to mapBindings.
     */
    public static final SparseIntArray viewIds;

    public final ConstraintLayout rootLayout;

    /**
     * Any non-zero value means a rebind is pending; the initial -1L and the value 1 set by
     * invalidateAll both qualify.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title_top_guideline, 1);
        viewIds.put(R.id.vip_header_title, 2);
        viewIds.put(R.id.rewards_start_guideline, 3);
        viewIds.put(R.id.images_start_guideline, 4);
        viewIds.put(R.id.first_reward_top_guideline, 5);
        viewIds.put(R.id.second_reward_top_guideline, 6);
        viewIds.put(R.id.third_reward_top_guideline, 7);
        viewIds.put(R.id.fourth_reward_top_guideline, 8);
        viewIds.put(R.id.fourth_reward_bottom_guideline, 9);
        viewIds.put(R.id.first_reward, 10);
        viewIds.put(R.id.second_reward, 11);
        viewIds.put(R.id.third_reward, 12);
        viewIds.put(R.id.fourth_reward, 13);
    }

    public VipRewardsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    private VipRewardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seventeen view arguments are passed. The thirteen slots each appear once, and null fills
        // the seventh, eighth, tenth and eleventh positions. For example, first_reward (slot 10)
        // comes first as a TextView, first_reward_top_guideline (slot 5) second, and
        // vip_header_title (slot 2) last.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[10], (androidx.constraintlayout.widget.Guideline) bindings[5], (android.widget.TextView) bindings[13], (androidx.constraintlayout.widget.Guideline) bindings[9], (androidx.constraintlayout.widget.Guideline) bindings[8], (androidx.constraintlayout.widget.Guideline) bindings[4], null, null, (androidx.constraintlayout.widget.Guideline) bindings[3], null, null, (android.widget.TextView) bindings[11], (androidx.constraintlayout.widget.Guideline) bindings[6], (android.widget.TextView) bindings[12], (androidx.constraintlayout.widget.Guideline) bindings[7], (androidx.constraintlayout.widget.Guideline) bindings[1], (android.widget.TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after all fields and tags are set, so the requested rebind sees a fully built
        // binding.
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
            // The flag is set under the lock, and the rebind is requested after the lock is
            // released.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the pending state so hasPendingBindings returns false until invalidateAll
            // runs again.
            this.dirtyFlags = 0;
        }
    }

}

/*
 * Binds a layout with a title, a ViewPager2 item list and a view called flinger, all under a
 * LinearLayout root. It finds the three views by id, passes them to the VipCarouselBinding
 * constructor, and registers itself on the root view. A dirty flag under the instance lock tracks
 * whether a rebind is pending.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class VipCarouselBinding2 extends VipCarouselBinding {

    /**
     * Indexes 1 to 3 hold the title, the pager and flinger; index 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.vip_carousel_title, 1);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.vip_items_list, 2);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.flinger, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public VipCarouselBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 4 is the three ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    // bindings holds the views found by mapBindings, indexed as in sViewsWithIds; index 0 is the root
    private VipCarouselBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects flinger (3) first, then the title (1), then the pager (2).
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Moves the flag from all ones to 1 and requests a rebind.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag without changing any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

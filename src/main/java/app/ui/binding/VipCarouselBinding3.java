/*
 * Binds a LinearLayout with a title text, a ViewPager2 and a plain view, mapped into a 4-slot
 * array. The private constructor passes the three views to the parent and keeps the root. A
 * dirty-flag long records whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class VipCarouselBinding3 extends VipCarouselBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vip_carousel_title, 1);
    sViewsWithIds.put(R.id.vip_items_list, 2);
    sViewsWithIds.put(R.id.flinger, 3);
  }
  // views
  public final LinearLayout mboundView0;

  public VipCarouselBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 4 slots hold the root plus three mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // bindings holds the layout's views at the indices given in sViewsWithIds
  private VipCarouselBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments again follow alphabetical id order: flinger (3), vip_carousel_title (1),
    // vip_items_list (2). Slot 2 must hold a ViewPager2 or the cast throws.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the flags to 1 and schedules a rebind once all fields are assigned.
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
  public long mDirtyFlags = 0xffffffffffffffffL;
}

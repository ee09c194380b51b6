/*
 * Binds a message row layout to typed view references without binding data. The layout holds a
 * player view, message text with background and border, badge images, a join button, a time text
 * and a today header group. mapBindings fills a 15-slot array, and the private constructor casts
 * slots 1 to 14 into the parent and keeps the root. One dirty-flag long under the instance lock
 * tracks pending rebinds.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class TodayMessageBinding extends TablePlayerBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.today_text, 1);
    sViewsWithIds.put(R.id.today_line, 2);
    sViewsWithIds.put(R.id.today_space, 3);
    sViewsWithIds.put(R.id.today_group, 4);
    sViewsWithIds.put(R.id.player, 5);
    sViewsWithIds.put(R.id.message_background, 6);
    sViewsWithIds.put(R.id.message, 7);
    sViewsWithIds.put(R.id.message_vip_border, 8);
    sViewsWithIds.put(R.id.joingame, 9);
    sViewsWithIds.put(R.id.badge_top, 10);
    sViewsWithIds.put(R.id.space_badge, 11);
    sViewsWithIds.put(R.id.badge_bottom, 12);
    sViewsWithIds.put(R.id.badge_vip, 13);
    sViewsWithIds.put(R.id.time, 14);
  }
  // views
  public final ConstraintLayout mboundView0;

  public TodayMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 15 slots hold the root plus 14 ids, with the today header views taking 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  // bindings holds the layout's views at the indices given in sViewsWithIds
  private TodayMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow alphabetical id order, from badge_bottom (12), badge_top (10), badge_vip
    // (13) to today_text (1). Slot 4 is cast to a ConstraintLayout Group and slots 3 and 11 to
    // Space views, so the layout must keep those types.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[13]
        , (org.pelrirel.balootmasters.custom.BLTButton) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (android.widget.FrameLayout) bindings[6]
        , (android.view.View) bindings[8]
        , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[5]
        , (android.widget.Space) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.constraintlayout.widget.Group) bindings[4]
        , (android.view.View) bindings[2]
        , (android.widget.Space) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the binding dirty with 1 and requests a rebind as the constructor's last step.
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
      // Pending for as long as any flag bit remains set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flags; no view is updated.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the club list layout to typed view references with no data expressions. mapBindings fills
 * a 10-slot array from sViewsWithIds. The private constructor casts the slots into the parent's
 * parameters and keeps the root ConstraintLayout. A single dirty-flag long tracks whether a rebind
 * is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class ClubListBinding5 extends ClubsLayoutBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_line, 1);
    sViewsWithIds.put(R.id.background, 2);
    sViewsWithIds.put(R.id.bottom_line, 3);
    sViewsWithIds.put(R.id.new_club_btn, 4);
    sViewsWithIds.put(R.id.filter_icon, 5);
    sViewsWithIds.put(R.id.filter_title, 6);
    sViewsWithIds.put(R.id.empty, 7);
    sViewsWithIds.put(R.id.recycler, 8);
    sViewsWithIds.put(R.id.page_control, 9);
  }
  // views
  public final ConstraintLayout mboundView0;

  public ClubListBinding5(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 10 slots hold the root at 0 plus nine mapped ids; e.g. recycler lands in slot 8 and
    // page_control in slot 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  // bindings holds the layout's views at the indices given in sViewsWithIds
  private ClubListBinding5(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are passed in alphabetical id order, not slot order: background (2), bottom_line (3),
    // empty (7) and so on, ending with top_line (1).
    super(
        bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (org.pelrirel.balootmasters.custom.BLTButton) bindings[4]
        , (org.pelrirel.balootmasters.custom.pagecontrol.PageControl) bindings[9]
        , (org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView) bindings[8]
        , (android.view.View) bindings[1]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // mapBindings has already located the root through its tag, so clearing it leaves the plain
    // view tag free for other uses.
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Pending means any dirty bit is still set, from invalidateAll until executeBindings resets
      // it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

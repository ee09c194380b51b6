/*
 * Binds a settings layout of four SelectionView controls, their text views, a title and two
 * buttons to typed view references. mapBindings fills a 12-slot array from sViewsWithIds. The
 * private constructor passes the slots to the parent and keeps the root. One dirty-flag long
 * records whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class ClubSettingsBinding2 extends FilterDialogBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.full_text, 2);
    sViewsWithIds.put(R.id.full_selector, 3);
    sViewsWithIds.put(R.id.join_status_text, 4);
    sViewsWithIds.put(R.id.join_selector, 5);
    sViewsWithIds.put(R.id.min_level_text, 6);
    sViewsWithIds.put(R.id.level_selector, 7);
    sViewsWithIds.put(R.id.min_wins_text, 8);
    sViewsWithIds.put(R.id.wins_selector, 9);
    sViewsWithIds.put(R.id.reset_btn, 10);
    sViewsWithIds.put(R.id.set_btn, 11);
  }
  // views
  public final ConstraintLayout mboundView0;

  public ClubSettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 12 slots hold the root at 0 and ids 1 to 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  // bindings holds the layout's views at the indices given in sViewsWithIds
  private ClubSettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow alphabetical id order: full_selector (3), full_text (2), then null, then
    // join_selector (5) onward to wins_selector (9). The null fills the parameter between
    // full_text and join_selector, which no mapped view supplies.
    super(bindingComponent, root, 0
        , (org.pelrirel.balootmasters.custom.SelectionView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , null
        , (org.pelrirel.balootmasters.custom.SelectionView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (org.pelrirel.balootmasters.custom.SelectionView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (org.pelrirel.balootmasters.custom.BLTButton) bindings[10]
        , (org.pelrirel.balootmasters.custom.BLTButton) bindings[11]
        , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[1]
        , (org.pelrirel.balootmasters.custom.SelectionView) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the flags to 1 and schedules a rebind after all fields are assigned.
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
    // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

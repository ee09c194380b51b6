/*
 * Binds a trophy row layout to typed view references. The layout has an info block (icon, name,
 * description) and a completion block with two symbol-and-text pairs split by a guideline.
 * mapBindings fills an 11-slot array, and the private constructor casts slots 1 to 10 into the
 * parent and keeps the root. One dirty-flag long tracks pending rebinds.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class TrophyItemBinding7 extends RowBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.trophy_info, 1);
    sViewsWithIds.put(R.id.trophy_icon, 2);
    sViewsWithIds.put(R.id.trophy_name, 3);
    sViewsWithIds.put(R.id.trophy_description, 4);
    sViewsWithIds.put(R.id.completed_info, 5);
    sViewsWithIds.put(R.id.completed_symbol_me, 6);
    sViewsWithIds.put(R.id.completed_me, 7);
    sViewsWithIds.put(R.id.vertical_guideline, 8);
    sViewsWithIds.put(R.id.completed_symbol_other, 9);
    sViewsWithIds.put(R.id.completed_other, 10);
  }
  // views

  public final ConstraintLayout mboundView0;

  public TrophyItemBinding7(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 11 slots hold the root at 0 and ids 1 to 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  // bindings holds the layout's views at the indices given in sViewsWithIds
  private TrophyItemBinding7(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow alphabetical id order, completed_info (5) first and vertical_guideline (8)
    // last. Slots 1 and 5 are nested ConstraintLayouts and slot 8 a Guideline, so changing those
    // view types breaks the casts.
    super(
        bindingComponent, root, 0,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
        (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[10],
        (android.widget.ImageView) bindings[6],
        (android.widget.ImageView) bindings[9],
        (android.widget.TextView) bindings[4],
        (android.widget.ImageView) bindings[2],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
        (android.widget.TextView) bindings[3],
        (androidx.constraintlayout.widget.Guideline) bindings[8]);
    this.mboundView0 =
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the root view.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags ends the rebind; no view content is set.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

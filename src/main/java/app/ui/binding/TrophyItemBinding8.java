/*
 * Binds a trophy row layout: ten views, covering the trophy's icon, name and description and the
 * completion marks for both sides, are found by id and passed to RowBaseBinding. The public
 * constructor maps the hierarchy once, and the private one unpacks the array, tags the root with
 * this binding and calls invalidateAll. A dirty flag set by invalidateAll and cleared by
 * executeBindings is what hasPendingBindings reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class TrophyItemBinding8 extends RowBaseBinding {
  /**
   * Slots 1 to 10 follow the layout's ids; slot 0 is the root.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1 so the row counts as pending before invalidateAll sets 1.
   */
  public long mDirtyFlags = -1;

  static {
    VIEW_IDS.put(R.id.trophy_info, 1);
    VIEW_IDS.put(R.id.trophy_icon, 2);
    VIEW_IDS.put(R.id.trophy_name, 3);
    VIEW_IDS.put(R.id.trophy_description, 4);
    VIEW_IDS.put(R.id.completed_info, 5);
    VIEW_IDS.put(R.id.completed_symbol_other, 6);
    VIEW_IDS.put(R.id.completed_other, 7);
    VIEW_IDS.put(R.id.vertical_guideline, 8);
    VIEW_IDS.put(R.id.completed_symbol_me, 9);
    VIEW_IDS.put(R.id.completed_me, 10);
  }

  public TrophyItemBinding8(DataBindingComponent bindingComponent, View root) {
    // Asks for 11 slots: ten ids plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
  }

  // Bindings are mapped once and then handed to the base constructor
  private TrophyItemBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base receives completed_info from slot 5 first and the vertical guideline from slot 8
    // last, so argument order differs from slot order.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[5], (TextView) bindings[10], (TextView) bindings[7], (ImageView) bindings[9], (ImageView) bindings[6], (TextView) bindings[4], (ImageView) bindings[2], (ConstraintLayout) bindings[1], (TextView) bindings[3], (Guideline) bindings[8]);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the flag and requests a rebind, so the first pass will clear it.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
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
      // Sets no view values; the pass only resets the flag to 0.
      mDirtyFlags = 0;
    }
  }
}

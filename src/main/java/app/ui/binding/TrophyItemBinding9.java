/*
 * Creates the binding for a trophy row: an info block with icon, name and description, and a
 * completion block with separate symbol and text views for me and other, split by a guideline. The
 * public constructor maps ten ids plus the root, and the private one casts them into the base
 * binding's order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class TrophyItemBinding9 extends RowBaseBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.trophy_info, 1);
    viewIdMap.put(R.id.trophy_icon, 2);
    viewIdMap.put(R.id.trophy_name, 3);
    viewIdMap.put(R.id.trophy_description, 4);
    viewIdMap.put(R.id.completed_info, 5);
    viewIdMap.put(R.id.completed_symbol_other, 6);
    viewIdMap.put(R.id.completed_other, 7);
    viewIdMap.put(R.id.vertical_guideline, 8);
    viewIdMap.put(R.id.completed_symbol_me, 9);
    viewIdMap.put(R.id.completed_me, 10);
  }

  // views
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public TrophyItemBinding9(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
  }

  // The views are mapped once and handed over by their index in the map.
  private TrophyItemBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The two nested ConstraintLayout slots, 5 and 1, come first and eighth; the me and other
    // completion views sit in pairs of the same type, so swapping them compiles but crosses the
    // two results.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[5]
        , (TextView) bindings[10]
        , (TextView) bindings[7]
        , (ImageView) bindings[9]
        , (ImageView) bindings[6]
        , (TextView) bindings[4]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[3]
        , (Guideline) bindings[8]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tagging the root under the library's key lets DataBindingUtil.getBinding find this binding
    // from the row's view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work while the flag set by invalidateAll has not been cleared by
      // executeBindings.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // After this, hasPendingBindings reports nothing pending until invalidateAll runs again.
      this.dirtyFlags = 0;
    }
  }
}

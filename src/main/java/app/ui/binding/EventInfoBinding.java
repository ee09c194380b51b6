/*
 * Creates the binding for an event information panel: an image, start and end dates, session time
 * and rules, framed by guidelines, a barrier and a divider. The public constructor maps sixteen
 * ids plus the root into a seventeen-slot array, and the private one casts the slots into the base
 * binding's parameter order, passing null where this layout has no view. The binding has no
 * expressions, so rebinding only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.ColonTextView;

public class EventInfoBinding extends ColonInfoLayoutBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slot 0 is reserved for the root layout, so the ids take slots 1 to 16.
    viewIdMap.put(R.id.start, 1);
    viewIdMap.put(R.id.end, 2);
    viewIdMap.put(R.id.top_image_space, 3);
    viewIdMap.put(R.id.image, 4);
    viewIdMap.put(R.id.background, 5);
    viewIdMap.put(R.id.time, 6);
    viewIdMap.put(R.id.starts, 7);
    viewIdMap.put(R.id.starts_date, 8);
    viewIdMap.put(R.id.ends, 9);
    viewIdMap.put(R.id.ends_date, 10);
    viewIdMap.put(R.id.barrier, 11);
    viewIdMap.put(R.id.divider, 12);
    viewIdMap.put(R.id.session_time, 13);
    viewIdMap.put(R.id.session_time_value, 14);
    viewIdMap.put(R.id.rules, 15);
    viewIdMap.put(R.id.rules_value, 16);
  }

  // views
  public final ConstraintLayout rootLayout;

  /**
   * Every bit is set until the constructor's call to invalidateAll reduces the value to 1.
   */
  public long dirtyFlags = -1L;

  public EventInfoBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdMap));
  }

  // The views are mapped once and handed over by their index in the map.
  private EventInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The three null arguments give those base constructor parameters no view in this layout; a
    // reordered argument list must keep them in the same positions.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (Barrier) bindings[11]
        , null
        , (ImageView) bindings[12]
        , (Guideline) bindings[2]
        , (ColonTextView) bindings[9]
        , (TextView) bindings[10]
        , null
        , null
        , (SimpleDraweeView) bindings[4]
        , (ColonTextView) bindings[15]
        , (AppCompatTextView) bindings[16]
        , (ColonTextView) bindings[13]
        , (TextView) bindings[14]
        , (Guideline) bindings[1]
        , (ColonTextView) bindings[7]
        , (TextView) bindings[8]
        , (ImageView) bindings[6]
        , (Space) bindings[3]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Once tagged, DataBindingUtil.getBinding on the root returns this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is used. Setting it marks the whole binding as needing an update, and requestRebind runs
      // after the lock is released.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind; no view is changed here.
      this.dirtyFlags = 0;
    }
  }
}

/*
 * Builds the data binding for an event info layout with no bound expressions. mapBindings fills an
 * 18-slot array from VIEW_IDS, and the private constructor casts the slots into the superclass's
 * view arguments, keeps slot 0 as rootLayout and tags the root with this binding. A lock-guarded
 * mDirtyFlags then records whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class EventInfoBinding2 extends ColonInfoLayoutBinding {
  // maps view ids to their index in the bindings array
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Index 0 is absent because slot 0 holds the root layout, placed through its binding tag; the
    // highest index, 17, must stay below the array size of 18.
    VIEW_IDS.put(R.id.center, 1);
    VIEW_IDS.put(R.id.top_image_space, 2);
    VIEW_IDS.put(R.id.guideline_1, 3);
    VIEW_IDS.put(R.id.image, 4);
    VIEW_IDS.put(R.id.guideline_2, 5);
    VIEW_IDS.put(R.id.background, 6);
    VIEW_IDS.put(R.id.time, 7);
    VIEW_IDS.put(R.id.starts, 8);
    VIEW_IDS.put(R.id.starts_date, 9);
    VIEW_IDS.put(R.id.ends, 10);
    VIEW_IDS.put(R.id.ends_date, 11);
    VIEW_IDS.put(R.id.barrier, 12);
    VIEW_IDS.put(R.id.divider, 13);
    VIEW_IDS.put(R.id.session_time, 14);
    VIEW_IDS.put(R.id.session_time_value, 15);
    VIEW_IDS.put(R.id.rules, 16);
    VIEW_IDS.put(R.id.rules_value, 17);
  }

  public final ConstraintLayout rootLayout;

  public EventInfoBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, VIEW_IDS));
  }

  private EventInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in superclass parameter order: the background from slot 6 comes first and the
    // center guideline from slot 1 third; the fifth and fifteenth arguments are null because no
    // slot maps to them.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]

        , (androidx.constraintlayout.widget.Barrier) bindings[12]

        , (androidx.constraintlayout.widget.Guideline) bindings[1]

        , (android.widget.ImageView) bindings[13]

        , null
        , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[10]

        , (android.widget.TextView) bindings[11]

        , (androidx.constraintlayout.widget.Guideline) bindings[3]

        , (androidx.constraintlayout.widget.Guideline) bindings[5]

        , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]

        , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[16]

        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]

        , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[14]

        , (android.widget.TextView) bindings[15]

        , null
        , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[8]

        , (android.widget.TextView) bindings[9]

        , (android.widget.ImageView) bindings[7]

        , (android.widget.Space) bindings[2]

        );
    // Clearing the tag drops the binding tag string that mapBindings used to place this view in
    // slot 0.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // By now the field initializer has set mDirtyFlags to all ones; this sets it to 1 and requests
    // a rebind, so hasPendingBindings is true until executeBindings clears it.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the data binding for a layout with a title, an icon, a price text and a recycler.
 * mapBindings fills a five-slot array from VIEW_IDS; the private constructor passes slots 1 to 4
 * to the superclass, keeps slot 0 as rootLayout, tags the root with this binding and marks itself
 * dirty through mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class FamePointsBinding2 extends ClubAvatarBinding {
  // maps view ids to their index in the bindings array
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.title_text, 1);
    VIEW_IDS.put(R.id.fame_points_icon, 2);
    VIEW_IDS.put(R.id.price, 3);
    VIEW_IDS.put(R.id.recycler, 4);
  }

  public final ConstraintLayout rootLayout;

  public FamePointsBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  private FamePointsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order differs from slot order: icon (2), price (3), recycler (4), then title
    // (1).
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]

        , (android.widget.TextView) bindings[3]

        , (org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView) bindings[4]

        , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Leaves mDirtyFlags at 1 with a rebind requested; executeBindings later only resets it to 0,
    // since no expressions exist.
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
      // Any nonzero value counts as pending; the lock keeps this 64-bit read whole against
      // concurrent writes.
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

/*
 * Builds the data binding for a layout with a background, a title and two images. mapBindings
 * fills a five-slot array from VIEW_IDS; the private constructor passes slots 1 to 4 to the
 * superclass, keeps slot 0 as rootLayout, tags the root with this binding and marks itself dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class VipCardsBinding extends StoreDiamondsHeaderBinding {
  // maps view ids to their index in the bindings array
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Slot 0 is left out because the root layout takes it through its binding tag.
    VIEW_IDS.put(R.id.background, 1);
    VIEW_IDS.put(R.id.vip_cards, 2);
    VIEW_IDS.put(R.id.vip_ruby, 3);
    VIEW_IDS.put(R.id.title, 4);
  }

  public final ConstraintLayout rootLayout;

  public VipCardsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  private VipCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass order: background (1), title (4), vip_cards image (2), vip_ruby image (3).
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]

        , (android.widget.TextView) bindings[4]

        , (android.widget.ImageView) bindings[2]

        , (android.widget.ImageView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets mDirtyFlags to 1 and requests a rebind; executeBindings only clears it to 0.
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

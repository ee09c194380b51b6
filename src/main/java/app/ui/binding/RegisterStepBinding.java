/*
 * Builds the data binding for a registration step layout with a title, image, code field,
 * description and button. mapBindings fills a six-slot array from VIEW_IDS; the private
 * constructor passes slots 1 to 5 to the superclass, keeps slot 0 as rootLayout, tags the root
 * with this binding and marks itself dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class RegisterStepBinding extends PhoneAuthStepTwoBinding {
  // maps view ids to their index in the bindings array
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Slot 0 is missing here because the root layout is placed there through its binding tag.
    VIEW_IDS.put(R.id.step_title, 1);
    VIEW_IDS.put(R.id.image, 2);
    VIEW_IDS.put(R.id.verify_code, 3);
    VIEW_IDS.put(R.id.description, 4);
    VIEW_IDS.put(R.id.register_btn, 5);
  }

  public final ConstraintLayout rootLayout;

  public RegisterStepBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
  }

  private RegisterStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass order: description (4), image (2), register button (5), step title (1), then the
    // EditText from slot 3; another view type in any of these slots fails its cast during
    // construction.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (org.pelrirel.balootmasters.custom.BLTButton) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.EditText) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets mDirtyFlags to 1 and requests a rebind; executeBindings only resets it to 0.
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

/*
 * Creates the binding for a redeem-code form with a label, a text input and a button, laid out in
 * a LinearLayout root. The public constructor maps three ids plus the root into four slots, the
 * private one passes the typed views to the base binding, and the root is tagged with this
 * binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;

public class RedeemCodeBinding3 extends RedeemCodeBinding2 {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.redeem_code_label, 1);
    viewIdMap.put(R.id.redeem_code_edit_text, 2);
    viewIdMap.put(R.id.redeem_code_button, 3);
  }

  // views
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  public RedeemCodeBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  // The views are mapped once and handed over by their index in the map.
  private RedeemCodeBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (BLTButton) bindings[3]
        , (AppCompatEditText) bindings[2]
        , (TextView) bindings[1]
    );
    // Slot 0 must be a LinearLayout; a layout with another root type fails here with a
    // ClassCastException.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions exist, so clearing the flag is all a rebind does.
      this.dirtyFlags = 0;
    }
  }
}

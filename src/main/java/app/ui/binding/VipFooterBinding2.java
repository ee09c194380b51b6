/*
 * Binds the VIP footer layout, a LinearLayout root with a footer text and a privacy text, handing
 * both texts to VipFooterBinding. Construction maps the views once, tags the root with this
 * binding and calls invalidateAll. The dirty flag set there is cleared by executeBindings and
 * reported by hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class VipFooterBinding2 extends VipFooterBinding {
  /**
   * vip_footer_text sits in slot 1 and privacy in slot 2; slot 0 is the root.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1;

  static {
    VIEW_IDS.put(R.id.vip_footer_text, 1);
    VIEW_IDS.put(R.id.privacy, 2);
  }

  public VipFooterBinding2(DataBindingComponent bindingComponent, View root) {
    // Asks for 3 slots: two texts plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }

  // Bindings are mapped once and then handed to the base constructor
  private VipFooterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base takes privacy from slot 2 before vip_footer_text from slot 1, so slot order and
    // argument order differ.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (TextView) bindings[1]);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    // Stores this binding on the root so the library can find it from that view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    // Schedules the pass that later calls executeBindings and clears the flag.
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}

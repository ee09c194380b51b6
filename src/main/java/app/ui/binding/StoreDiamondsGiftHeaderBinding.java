/*
 * Abstract binding for R.layout.store_diamonds_gift_header whose root text view is the title and
 * whose second text view is the subtitle, with a static inflate helper.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public abstract class StoreDiamondsGiftHeaderBinding extends ViewDataBinding {
  public final TextView subtitle;
  public final TextView title;

  /**
   * boundView0, the layout's root, is the view stored as title.
   */
  public StoreDiamondsGiftHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView boundView0, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = boundView0;
    this.subtitle = subtitle;
  }

  /**
   * Uses the default binding component and attaches to root only when attachToParent is true. The
   * cast fails if the layout yields a different binding type.
   */
  public static StoreDiamondsGiftHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToParent) {
    return (StoreDiamondsGiftHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_diamonds_gift_header, root,
        attachToParent, DataBindingUtil.sDefaultComponent);
  }
}

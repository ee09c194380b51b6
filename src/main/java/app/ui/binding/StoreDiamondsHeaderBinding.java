/*
 * Inflates the store_diamonds_header layout through the data binding library and keeps only its
 * header text view; the arrow, shadow and top line images are received but not stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public abstract class StoreDiamondsHeaderBinding extends ViewDataBinding {
  public final TextView headerText;

  public StoreDiamondsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImage, TextView headerText, ImageView shadowImage, ImageView topLineImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }

  public static StoreDiamondsHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through, so with true the header is added to root as it is inflated.
    return (StoreDiamondsHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_diamonds_header, root, attachToRoot, DataBindingUtil.sDefaultComponent);
  }
}

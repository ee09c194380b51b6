/*
 * Holds the BLTRecyclerView of the club_customization_layout layout. A subclass supplies the list
 * through the constructor, and bind returns the binding for an inflated view of that layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public abstract class ZaldeVanBinding extends ViewDataBinding {
  @NonNull
  public final BLTRecyclerView customizationList;

  public ZaldeVanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTRecyclerView customizationList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customizationList = customizationList;
  }

  @NonNull
  public static ZaldeVanBinding bind(@NonNull View view) {
    // The cast fails if the view was not inflated from club_customization_layout.
    return (ZaldeVanBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.club_customization_layout);
  }
}

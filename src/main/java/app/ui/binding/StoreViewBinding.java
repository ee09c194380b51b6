/*
 * Holds typed references to views of the store_view layout: tab and navigation image buttons,
 * three subtab texts, an item list, a confirm Button and an empty text. The constructor stores a
 * subset of its arguments under field names that often differ from the parameter names. bind
 * returns the binding generated for an inflated store_view view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public abstract class StoreViewBinding extends ViewDataBinding {
  /**
   * Filled from the constructor's headerText argument.
   */
  @NonNull
  public final TextView empty;

  @NonNull
  public final ImageButton topButton;

  /**
   * Filled from the constructor's optionsButton argument.
   */
  @NonNull
  public final ImageButton tabVip;

  @NonNull
  public final ImageButton rightButton;

  /**
   * Filled from the constructor's bottomButton argument.
   */
  @NonNull
  public final ImageButton tabDiamonds;

  /**
   * Filled from the constructor's overlayFrame argument.
   */
  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final AppCompatTextView subtab2;

  @NonNull
  public final BLTRecyclerView itemList;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final AppCompatTextView subtab1;

  @NonNull
  public final AppCompatTextView subtab3;

  @NonNull
  public final ImageButton leftButton;

  @NonNull
  public final Button confirmButton;

  public StoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, Button confirmButton, FrameLayout overlayFrame,
      FrameLayout container, BLTRecyclerView itemList, AppCompatTextView labelOne,
      AppCompatTextView labelTwo, AppCompatTextView labelThree, ImageButton leftButton,
      ImageButton rightButton, ImageButton topButton, ImageButton bottomButton,
      ImageButton closeButton, ImageButton optionsButton, LinearLayout flyingItemContainer) {
    // Fields are assigned by argument position, so a field holds whatever view was passed in that
    // position, whatever the parameter is called; labelOne to labelThree become subtab1 to
    // subtab3.
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = headerText;
    this.confirmButton = confirmButton;
    this.footer = overlayFrame;
    this.itemList = itemList;
    this.subtab1 = labelOne;
    this.subtab2 = labelTwo;
    this.subtab3 = labelThree;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.topButton = topButton;
    this.tabDiamonds = bottomButton;
    this.closeButton = closeButton;
    this.tabVip = optionsButton;
  }

  @NonNull
  public static StoreViewBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from store_view.
    return (StoreViewBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.store_view);
  }
}

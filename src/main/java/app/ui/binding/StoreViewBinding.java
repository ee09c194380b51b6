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

/**
 * Holds the views of the store_view layout, which has several image buttons, three labels and a
 * recycler for items.
 */
public abstract class StoreViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageButton topButton;

  @NonNull
  public final ImageButton optionsButton;

  @NonNull
  public final ImageButton rightButton;

  @NonNull
  public final ImageButton bottomButton;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final BLTRecyclerView itemList;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelThree;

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
    // Only the views declared as fields are kept. Parameters keep their own order, so callers pass
    // views by position, not by field order.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.confirmButton = confirmButton;
    this.overlayFrame = overlayFrame;
    this.itemList = itemList;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.topButton = topButton;
    this.bottomButton = bottomButton;
    this.closeButton = closeButton;
    this.optionsButton = optionsButton;
  }

  @NonNull
  public static StoreViewBinding bind(@NonNull View view) {
    return (StoreViewBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.store_view);
  }
}

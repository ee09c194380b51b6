/*
 * Abstract binding for R.layout.redeem_code_reward_item that keeps a title, an icon and a badge
 * view as public fields and offers a static inflate helper.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public abstract class RedeemCodeRewardItemBinding extends ViewDataBinding {

  public final ImageView badge;
  public final androidx.appcompat.widget.AppCompatTextView title;
  public final android.widget.ImageView icon;

  public RedeemCodeRewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatTextView title, android.widget.ImageView icon, ImageView badge, android.widget.FrameLayout boundView0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.icon = icon;
    this.badge = badge;
  }

  /**
   * Delegates to inflateInternal with the default binding component. If attachToParent is true the
   * new view is added to root. The cast throws if the binding created for this layout is of
   * another type.
   */
  public static RedeemCodeRewardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
    return (RedeemCodeRewardItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.redeem_code_reward_item, root, attachToParent, DataBindingUtil.sDefaultComponent);
  }
}

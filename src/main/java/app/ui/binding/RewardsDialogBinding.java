/*
 * Abstract data binding for a rewards dialog layout. The constructor stores seven of its view
 * arguments in public final fields, and bind builds a binding for a root inflated from
 * rewards_dialog through the default component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.ColonTextView;

public abstract class RewardsDialogBinding extends ViewDataBinding {
  public final TextView titleView;

  public final ColonTextView subtitleColonText;

  public final TextView rewardView;

  public final BLTButton closeButton;

  public final TextView valueView;

  public final ColonTextView amountColonText;

  public final TextView footerView;

  public RewardsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton, ImageView amountIcon, ColonTextView amountText, TextView reward,
      ImageView rewardImage, View rewardInfo, BLTButton rewardButton, TextView rewardText,
      ImageView top, ColonTextView title, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields follow argument position, not name: actionButton becomes titleView, rewardButton
    // becomes closeButton and title becomes amountColonText.
    this.titleView = actionButton;
    this.subtitleColonText = amountText;
    this.rewardView = reward;
    this.closeButton = rewardButton;
    this.valueView = rewardText;
    this.amountColonText = title;
    this.footerView = valueText;
  }

  public static RewardsDialogBinding bind(View root) {
    // The cast needs root to come from rewards_dialog; a binding of another type throws
    // ClassCastException.
    return (RewardsDialogBinding) ViewDataBinding.bind(DataBindingUtil.sDefaultComponent, root, R.layout.rewards_dialog);
  }
}

/*
 * Abstract binding for expand_dialog that keeps a close button and three text views from its
 * constructor arguments. bind attaches it to an already inflated view through the default
 * component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;

public abstract class ExpandDialogBinding extends ViewDataBinding {
  public final BLTButton closeButton;

  public final TextView titleText;

  public final TextView bodyText;

  public final TextView footerText;

  public ExpandDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTButton closeButton, ImageView playerIcon, TextView playerNameText, ImageView infoIcon,
      TextView statusText, TextView winnerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    // The field names differ from the parameter names: titleText, bodyText and footerText take
    // playerNameText, statusText and winnerText.
    this.titleText = playerNameText;
    this.bodyText = statusText;
    this.footerText = winnerText;
  }

  public static ExpandDialogBinding bind(View view) {
    // The cast throws ClassCastException if the binding built for expand_dialog is not an
    // ExpandDialogBinding.
    return (ExpandDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.expand_dialog);
  }
}

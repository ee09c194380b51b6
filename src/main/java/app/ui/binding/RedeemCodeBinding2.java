/*
 * Exposes the redeem code view's input field, status text and submit button as final fields, with
 * bind resolving the binding for R.layout.redeem_code_view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;

public abstract class RedeemCodeBinding2 extends ViewDataBinding {
  public final AppCompatEditText codeField;

  public final TextView statusText;

  public final BLTButton submitButton;

  public RedeemCodeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      BLTButton submitButton, AppCompatEditText codeField, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.codeField = codeField;
    this.statusText = statusText;
  }

  /**
   * The library picks the binding class by layout id, so the cast only holds for views of
   * redeem_code_view.
   */
  public static RedeemCodeBinding2 bind(View view) {
    return (RedeemCodeBinding2) ViewDataBinding.bind(DataBindingUtil.sDefaultComponent, view, R.layout.redeem_code_view);
  }

}

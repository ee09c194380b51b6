/*
 * Holds typed references to the second phone sign-in step's title, subtitle, phone input field and
 * next button. Callers obtain it through bind, which resolves the binding for
 * R.layout.phone_auth_step_2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;

public abstract class PhoneAuthStepTwoBinding extends ViewDataBinding {
  public final EditText phoneInput;

  public final BLTButton nextButton;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Stores the references in final fields; the root and binding component only go to the base
   * constructor.
   */
  public PhoneAuthStepTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView phoneIcon, BLTButton nextButton, TextView subtitleText,
      EditText phoneInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.nextButton = nextButton;
    this.subtitleText = subtitleText;
    this.phoneInput = phoneInput;
  }

  /**
   * The cast needs a view inflated from phone_auth_step_2, since the library picks the binding
   * class by that layout id.
   */
  public static PhoneAuthStepTwoBinding bind(View view) {
    return (PhoneAuthStepTwoBinding) ViewDataBinding.bind(DataBindingUtil.sDefaultComponent, view, R.layout.phone_auth_step_2);
  }

}

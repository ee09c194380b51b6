/*
 * Abstract binding for the phone_auth_step_3 layout; it stores six of its views: the code, title,
 * subtitle and hint texts, the next button and the phone input. The back button ImageView is
 * passed to the constructor but not kept. Callers get instances through bind(View).
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;

public abstract class PhoneAuthStep3Binding extends ViewDataBinding {

    public final TextView codeLabel;
    public final TextView hintText;
    public final BLTButton nextButton;
    public final EditText phoneInput;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Matched by position; five TextView parameters sit together, so a reordered call compiles but
     * mislabels views. backButton is accepted and discarded.
     */
    public PhoneAuthStep3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView codeLabel, ImageView backButton, TextView titleText, TextView subtitleText, TextView hintText, BLTButton nextButton, EditText phoneInput) {
        super(_bindingComponent, _root, _localFieldCount);

        this.codeLabel = codeLabel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.nextButton = nextButton;
        this.phoneInput = phoneInput;
    }

    public static PhoneAuthStep3Binding bind(View root) {
        // Whatever ViewDataBinding.bind yields for a phone_auth_step_3 root is cast to this type, so
        // any other binding class throws ClassCastException here.
        return (PhoneAuthStep3Binding) ViewDataBinding.bind(DataBindingUtil.sDefaultComponent, root, R.layout.phone_auth_step_3);
    }

}

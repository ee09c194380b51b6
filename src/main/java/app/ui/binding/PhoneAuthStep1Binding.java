/*
 * Abstract binding for the phone_auth_step_1 layout that keeps its title, description, code input,
 * number input and next button as public final fields. Subclasses pass in the views, and
 * bind(view) gets the binding for an already inflated view through the data binding library.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.PhoneCodeEditText;

public abstract class PhoneAuthStep1Binding extends ViewDataBinding {

	public final TextView titleText;

	public final TextView descriptionText;

	public final PhoneCodeEditText phoneCodeInput;

	public final EditText phoneNumberInput;

	public final BLTButton nextButton;

	public PhoneAuthStep1Binding(Object dataBindingComponent, android.view.View root, int localFieldCount
			, TextView titleText
			, ImageView logo
			, PhoneCodeEditText phoneCodeInput
			, EditText phoneNumberInput
			, BLTButton nextButton
			, Space topSpace
			, Space middleSpace
			, Space bottomSpace
			, TextView descriptionText
	) {
		// localFieldCount goes straight to ViewDataBinding; each field below is final and assigned
		// only here.
		super(dataBindingComponent, root, localFieldCount);
		this.titleText = titleText;
		this.phoneCodeInput = phoneCodeInput;
		this.phoneNumberInput = phoneNumberInput;
		this.nextButton = nextButton;
		this.descriptionText = descriptionText;
	}

	/**
	 * The cast assumes the result of ViewDataBinding.bind for this layout is a PhoneAuthStep1Binding;
	 * otherwise it throws ClassCastException.
	 */
	public static PhoneAuthStep1Binding bind(View view) {
		// Uses the shared default component held by DataBindingUtil together with this layout's
		// id.
		return (PhoneAuthStep1Binding) ViewDataBinding.bind(DataBindingUtil.sDefaultComponent, view, R.layout.phone_auth_step_1);
	}

}

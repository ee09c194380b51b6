/*
 * Declares the view fields of the filter_dialog layout: four selection options with labels, a
 * title, confirm and cancel buttons and an info text. It also has a static bind() that attaches a
 * binding to an inflated view of that layout. A concrete subclass chosen by the data binding
 * library supplies the views to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.ColonTextView;
import org.pelrirel.balootmasters.custom.SelectionView;

public abstract class FilterDialogBinding extends ViewDataBinding {

    public final SelectionView optionOne;
    public final TextView optionOneLabel;
    public final SelectionView optionTwo;
    public final TextView optionTwoLabel;
    public final SelectionView optionThree;
    public final TextView optionThreeLabel;
    public final TextView titleText;
    public final BLTButton confirmButton;
    public final BLTButton cancelButton;
    public final ColonTextView infoText;
    public final SelectionView optionFour;

    /**
     * Views are stored by position, not by parameter name. For example, imageView fills optionOne,
     * popupText fills infoText and key fills optionFour, so a subclass has to keep this parameter
     * order.
     */
    public FilterDialogBinding(Object bindingComponent, View root, int localFieldCount, SelectionView imageView, TextView discardCancelDonation, Guideline buttonDialogGuidLine, SelectionView purchaseOption, TextView premiumCoinLabel, SelectionView vip, TextView quickDonationInfo, TextView itemTitle, BLTButton confirmAndPurchase, BLTButton donationInfoDone, ColonTextView popupText, SelectionView key) {
        super(bindingComponent, root, localFieldCount);
        this.optionOne = imageView;
        this.optionOneLabel = discardCancelDonation;
        this.optionTwo = purchaseOption;
        this.optionTwoLabel = premiumCoinLabel;
        this.optionThree = vip;
        this.optionThreeLabel = quickDonationInfo;
        this.titleText = itemTitle;
        this.confirmButton = confirmAndPurchase;
        this.cancelButton = donationInfoDone;
        this.infoText = popupText;
        this.optionFour = key;
    }

    /**
     * Casts whatever binding DataBindingUtil's default component returns for the filter_dialog
     * layout id.
     */
    public static FilterDialogBinding bind(View view) {
        return (FilterDialogBinding) ViewDataBinding.bind(DataBindingUtil.sDefaultComponent, view, R.layout.filter_dialog);
    }
}

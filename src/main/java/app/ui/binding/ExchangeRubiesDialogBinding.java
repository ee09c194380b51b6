/*
 * Gives typed access to the views of the exchange_rubies_dialog layout. The constructor stores
 * each passed view in a public final field. The static bind method hands an existing view to the
 * data binding library with this layout's id and casts what comes back, so callers reach the same
 * fields through it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.BLTImageButton;
import org.pelrirel.balootmasters.custom.ColonTextView;

/**
 * Abstract, so the object that bind returns must be an instance of a subclass, or the cast in bind
 * throws ClassCastException.
 */
public abstract class ExchangeRubiesDialogBinding extends ViewDataBinding {
    @NonNull
    public final ColonTextView priceText;
    @NonNull
    public final AppCompatTextView diamondsToReceive;
    @NonNull
    public final AppCompatTextView exchangeAmount;
    @NonNull
    public final BLTButton exchangeButton;
    @NonNull
    public final BLTImageButton minusButton;
    @NonNull
    public final BLTImageButton plusButton;
    @NonNull
    public final ColonTextView descriptionText;
    @NonNull
    public final AppCompatTextView totalText;
    @NonNull
    public final ColonTextView balanceText;
    @NonNull
    public final TextView hintText;

    /**
     * Views are matched by position only, in the order of their ids. Three ColonTextViews, three
     * AppCompatTextViews and two BLTImageButtons share types. Swapping the two buttons, for
     * example, still compiles. minusButton is next_amount and plusButton is prev_amount.
     */
    public ExchangeRubiesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ColonTextView currentAmountText
        , AppCompatTextView diamondsToReceive
        , AppCompatTextView exchangeAmount
        , BLTButton exchangeBtn
        , ConstraintLayout exchangeLayout
        , BLTImageButton nextAmount
        , BLTImageButton prevAmount
        , ColonTextView receivedDiamondsText
        , AppCompatTextView rubiesAmount
        , ColonTextView rubiesToExchange
        , TextView title
        ) {
        // _localFieldCount goes to ViewDataBinding unchanged, and the views are stored only after
        // super returns.
        super(_bindingComponent, _root, _localFieldCount);
        // The parameters run in alphabetical order of their names, from currentAmountText to
        // title, not in the order of the fields they fill.
        this.priceText = currentAmountText;
        this.diamondsToReceive = diamondsToReceive;
        this.exchangeAmount = exchangeAmount;
        this.exchangeButton = exchangeBtn;
        this.minusButton = nextAmount;
        this.plusButton = prevAmount;
        // descriptionText, totalText and balanceText take receivedDiamondsText, rubiesAmount and
        // rubiesToExchange, so no field here shares its source's name and tracing a view means
        // following the argument.
        this.descriptionText = receivedDiamondsText;
        this.totalText = rubiesAmount;
        this.balanceText = rubiesToExchange;
        this.hintText = title;
    }
    /**
     * Passes the library's default component and the exchange_rubies_dialog id to the library's
     * bind. The cast then requires the resulting binding to be this class or a subclass.
     */
    @NonNull
    public static ExchangeRubiesDialogBinding bind(@NonNull View view) {
        return (ExchangeRubiesDialogBinding)ViewDataBinding.bind(DataBindingUtil.sDefaultComponent, view, R.layout.exchange_rubies_dialog);
    }
}

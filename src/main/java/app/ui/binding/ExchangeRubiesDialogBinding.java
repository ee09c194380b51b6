package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.BLTImageButton;
import org.pelrirel.balootmasters.custom.ColonTextView;

/**
 * Base binding for the exchange_rubies_dialog layout. Every view field is final and assigned once
 * in the constructor.
 */
public abstract class ExchangeRubiesDialogBinding extends ViewDataBinding {
    @NonNull
    public final ColonTextView amountText;
    @NonNull
    public final AppCompatTextView balanceText;
    @NonNull
    public final AppCompatTextView rubiesText;
    @NonNull
    public final BLTButton exchangeButton;
    @NonNull
    public final BLTImageButton plusButton;
    @NonNull
    public final BLTImageButton minusButton;
    @NonNull
    public final ColonTextView priceText;
    @NonNull
    public final AppCompatTextView totalText;
    @NonNull
    public final ColonTextView footerText;
    @NonNull
    public final TextView descriptionText;

    /**
     * Views are matched by position only. Three ColonTextViews, three AppCompatTextViews and two
     * BLTImageButtons share types. Swapping plusButton and minusButton, for example, still
     * compiles.
     */
    public ExchangeRubiesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ColonTextView amountText
        , AppCompatTextView balanceText
        , AppCompatTextView rubiesText
        , BLTButton exchangeButton
        , ConstraintLayout priceExchangeHolder
        , BLTImageButton plusButton
        , BLTImageButton minusButton
        , ColonTextView priceText
        , AppCompatTextView totalText
        , ColonTextView footerText
        , TextView descriptionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.rubiesText = rubiesText;
        this.exchangeButton = exchangeButton;
        this.plusButton = plusButton;
        this.minusButton = minusButton;
        this.priceText = priceText;
        this.totalText = totalText;
        this.footerText = footerText;
        this.descriptionText = descriptionText;
    }
    /**
     * The cast throws ClassCastException if the binding returned for this view is of another type.
     * The layout id used is exchange_rubies_dialog.
     */
    @NonNull
    public static ExchangeRubiesDialogBinding bind(@NonNull View view) {
        return (ExchangeRubiesDialogBinding)ViewDataBinding.a(f.m.f_2.b, view, R.layout.exchange_rubies_dialog);
    }
}

/*
 * Holds five text views of the store VIP header, taken from a constructor that also receives
 * twelve Guideline views and keeps none of them. inflate builds an instance from store_vip_header
 * with the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public abstract class StoreVipHeaderBinding extends ViewDataBinding {
    /**
     * Filled from the benefit argument, not from title.
     */
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView footerText;


    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView subtitleText;
    /**
     * Filled from the title argument, so titleText and benefitText are crossed relative to their
     * parameter names.
     */
    @NonNull
    public final android.widget.TextView benefitText;


    public StoreVipHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView benefit
            , androidx.constraintlayout.widget.Guideline endCoins
            , android.widget.TextView subtitle
            , androidx.constraintlayout.widget.Guideline guidelineEndPriceSection
            , androidx.constraintlayout.widget.Guideline guidelineEndSubtitle
            , androidx.constraintlayout.widget.Guideline guidelineEndTitle
            , androidx.constraintlayout.widget.Guideline guidelineStartCoins
            , androidx.constraintlayout.widget.Guideline guidelineStartPriceSection
            , androidx.constraintlayout.widget.Guideline guidelineStartPriceText
            , androidx.constraintlayout.widget.Guideline guidelineTopCoins
            , androidx.constraintlayout.widget.Guideline guidelineTopPriceSection
            , android.widget.TextView price
            , androidx.constraintlayout.widget.Guideline startCoins
            , android.widget.TextView title
            , androidx.constraintlayout.widget.Guideline topCoins
            , androidx.constraintlayout.widget.Guideline topGuideline
            , android.widget.TextView footer
    ) {
        // Of the seventeen view arguments, only the five TextViews are stored.
        super(_bindingComponent, _root, _localFieldCount);
        // The rewards run benefit (first), price (second), title (third), subtitle (fourth); footer
        // is the header title.
        this.titleText = benefit;
        this.subtitleText = subtitle;
        this.priceText = price;
        // Together with the titleText assignment above, this crosses title and benefit. Swapping
        // them back would change which text view each field refers to.
        this.benefitText = title;
        this.footerText = footer;
    }


    @NonNull
    public static StoreVipHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (StoreVipHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_vip_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

/**
 * Base binding for the store subscription item layout. Only the title, package image, price,
 * reward frame (button) and duration (subtitle) views are kept as fields.
 */
public abstract class StoreSubscriptionItemBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView subtitle;
    public final android.widget.ImageView image;
    public final androidx.appcompat.widget.AppCompatTextView price;
    public final android.widget.FrameLayout button;
    public final androidx.appcompat.widget.AppCompatTextView title;

    /**
     * @param bindingComponent App component
     * @param root The root view for which the binding is created
     */
    public StoreSubscriptionItemBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView imageView, androidx.appcompat.widget.AppCompatTextView titleText2, androidx.constraintlayout.widget.Guideline startGuideline, androidx.constraintlayout.widget.Guideline endGuideline, androidx.constraintlayout.widget.Guideline bottomGuideline, androidx.constraintlayout.widget.Guideline topGuideline, androidx.constraintlayout.widget.Guideline middleGuideline, android.widget.ImageView iconImage2, androidx.appcompat.widget.AppCompatTextView priceText2, android.widget.FrameLayout frame2, androidx.appcompat.widget.AppCompatTextView durationText2) {
        super(bindingComponent, root, localFieldCount);
        // The first image view and the five guideline arguments are not stored, so they cannot be
        // reached through this binding.
        this.subtitle = titleText2;
        this.image = iconImage2;
        this.price = priceText2;
        this.button = frame2;
        this.title = durationText2;
    }

    public static StoreSubscriptionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. The cast requires
        // store_subscription_item to resolve to this binding type; otherwise it throws
        // ClassCastException.
        return (StoreSubscriptionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_subscription_item, root, attachToRoot, DataBindingUtil.sDefaultComponent);
    }
}

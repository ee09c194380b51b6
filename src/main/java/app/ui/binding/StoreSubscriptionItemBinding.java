package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

/**
 * Base binding for the store subscription item layout. Only the title, icon, price, frame and
 * duration views are kept as fields.
 */
public abstract class StoreSubscriptionItemBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final android.widget.ImageView iconImage;
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    public final android.widget.FrameLayout frame;
    public final androidx.appcompat.widget.AppCompatTextView durationText;

    /**
     * @param bindingComponent App component
     * @param root The root view for which the binding is created
     */
    public StoreSubscriptionItemBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView imageView, androidx.appcompat.widget.AppCompatTextView titleText2, androidx.constraintlayout.widget.Guideline startGuideline, androidx.constraintlayout.widget.Guideline endGuideline, androidx.constraintlayout.widget.Guideline bottomGuideline, androidx.constraintlayout.widget.Guideline topGuideline, androidx.constraintlayout.widget.Guideline middleGuideline, android.widget.ImageView iconImage2, androidx.appcompat.widget.AppCompatTextView priceText2, android.widget.FrameLayout frame2, androidx.appcompat.widget.AppCompatTextView durationText2) {
        super(bindingComponent, root, localFieldCount);
        // The first image view and the five guideline arguments are not stored, so they cannot be
        // reached through this binding.
        this.titleText = titleText2;
        this.iconImage = iconImage2;
        this.priceText = priceText2;
        this.frame = frame2;
        this.durationText = durationText2;
    }

    public static StoreSubscriptionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. The cast requires
        // store_subscription_item to resolve to this binding type; otherwise it throws
        // ClassCastException.
        return (StoreSubscriptionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_subscription_item, root, attachToRoot, f.m.f_2.b);
    }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

/**
 * exposes the views of store_diamond_item.
 */
public abstract class StoreDiamondItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final ImageView coinImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final AppCompatTextView bonusText;
    @NonNull
    public final ImageView shineImage;
    @NonNull
    public final FrameLayout leftContainer;
    @NonNull
    public final FrameLayout rightContainer;
    @NonNull
    public final AppCompatTextView amountText;

    /**
     * bgImage and the five Guideline parameters are taken only to fill their positions and are not
     * kept as fields. iconImage, coinImage, badgeImage and shineImage are all ImageView, so their
     * order matters: swapping two would compile and bind the wrong view.
     */
    public StoreDiamondItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bgImage
        , ImageView iconImage
        , AppCompatTextView priceText
        , Guideline priceStart
        , Guideline iconEnd
        , Guideline iconStart
        , Guideline bonusTopGuideline
        , Guideline bonusBottomGuideline
        , ImageView coinImage
        , ImageView badgeImage
        , PlayerView playerView
        , AppCompatTextView bonusText
        , ImageView shineImage
        , FrameLayout leftContainer
        , FrameLayout rightContainer
        , AppCompatTextView amountText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.priceText = priceText;
        this.coinImage = coinImage;
        this.badgeImage = badgeImage;
        this.playerView = playerView;
        this.bonusText = bonusText;
        this.shineImage = shineImage;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.amountText = amountText;
    }

    @NonNull
    public static StoreDiamondItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. attachToRoot then has no effect and the view is returned unattached.
        return (StoreDiamondItemBinding) inflateInternal(inflater, R.layout.store_diamond_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

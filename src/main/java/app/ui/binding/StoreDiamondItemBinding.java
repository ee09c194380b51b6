/*
 * Abstract base binding for a diamond store item, filled by a subclass with sixteen views, of
 * which ten become public fields. Unlike the bind-based bindings here, it is created by inflating
 * store_diamond_item through inflate. That call asks the library to inflate the layout and build
 * the matching binding in one step.
 */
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

public abstract class StoreDiamondItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView changeNameIcon;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView packageImage;
    @NonNull
    public final PlayerView player;
    @NonNull
    public final AppCompatTextView bonusText;
    @NonNull
    public final ImageView priceCoin;
    @NonNull
    public final FrameLayout leftContainer;
    @NonNull
    public final FrameLayout storeItemRewardLayout;
    @NonNull
    public final AppCompatTextView title;

    /**
     * bgImage and the five Guideline parameters are taken only to fill their positions and are not
     * kept as fields. changeNameIcon, icon, packageImage and priceCoin are all ImageView, so their
     * order matters: swapping two would compile and bind the wrong view.
     */
    public StoreDiamondItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bgImage
        , ImageView changeNameIcon
        , AppCompatTextView priceText
        , Guideline priceStart
        , Guideline iconEnd
        , Guideline iconStart
        , Guideline bonusTopGuideline
        , Guideline bonusBottomGuideline
        , ImageView icon
        , ImageView packageImage
        , PlayerView player
        , AppCompatTextView bonusText
        , ImageView priceCoin
        , FrameLayout leftContainer
        , FrameLayout storeItemRewardLayout
        , AppCompatTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeNameIcon = changeNameIcon;
        this.priceText = priceText;
        this.icon = icon;
        this.packageImage = packageImage;
        this.player = player;
        this.bonusText = bonusText;
        this.priceCoin = priceCoin;
        this.leftContainer = leftContainer;
        this.storeItemRewardLayout = storeItemRewardLayout;
        this.title = title;
    }

    @NonNull
    public static StoreDiamondItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater.inflate, root supplies only layout parameters unless attachToRoot
        // is true, in which case the new view is added to it. The cast assumes the library maps
        // store_diamond_item to a subclass of this type.
        return (StoreDiamondItemBinding) inflateInternal(inflater, R.layout.store_diamond_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

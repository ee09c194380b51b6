package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder of a stat row: a label, a value and five images.
 */
public abstract class ItemStatsBinding extends ViewDataBinding {
    public final ImageView firstImage;
    public final AppCompatImageView likeIcon;
    public final ImageView priceCoin;
    public final ConstraintLayout priceLayout;
    public final ImageView equippedTick;
    public final ImageView thirdImage;
    public final TextView label;
    public final AppCompatTextView valueText;

    /**
     * v1 to v5 are stored as firstImage, equippedTick, thirdImage, likeIcon and priceCoin, and only
     * v4 is typed AppCompatImageView. title is stored as label, value as valueText and rootLayout as
     * priceLayout.
     */
    public ItemStatsBinding(Object bindingComponent, View root, int localFieldCount, ImageView v1, ImageView v2, ImageView v3, AppCompatImageView v4, TextView title, ConstraintLayout starsLayout, AppCompatTextView value, ImageView v5, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.firstImage = v1;
        this.equippedTick = v2;
        this.thirdImage = v3;
        this.likeIcon = v4;
        this.label = title;
        this.valueText = value;
        this.priceCoin = v5;
        this.priceLayout = rootLayout;
    }
}

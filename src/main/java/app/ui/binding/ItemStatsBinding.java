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
    public final AppCompatImageView fourthImage;
    public final ImageView fifthImage;
    public final ConstraintLayout rootLayout;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final TextView label;
    public final AppCompatTextView valueText;

    /**
     * v1 to v5 map in order to firstImage through fifthImage, and only v4 is typed
     * AppCompatImageView. title is stored as label, and value as valueText.
     */
    public ItemStatsBinding(Object bindingComponent, View root, int localFieldCount, ImageView v1, ImageView v2, ImageView v3, AppCompatImageView v4, TextView title, ConstraintLayout starsLayout, AppCompatTextView value, ImageView v5, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.firstImage = v1;
        this.secondImage = v2;
        this.thirdImage = v3;
        this.fourthImage = v4;
        this.label = title;
        this.valueText = value;
        this.fifthImage = v5;
        this.rootLayout = rootLayout;
    }
}

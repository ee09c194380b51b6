package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Holds seven views of a player slot. The two ConstraintLayouts and the Guideline are not kept.
 */
public abstract class PlayerSlotBinding extends ViewDataBinding {
    public final TextView captionText;
    public final ImageView iconImage;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * firstLayout, secondLayout and guideline are accepted but never stored, so a subclass cannot
     * read them back from here.
     */
    public PlayerSlotBinding(Object obj, View view, int localFieldCount, ImageView iconImage, ConstraintLayout firstLayout, TextView titleText, TextView subtitleText, ImageView leftImage, ImageView rightImage, TextView valueText, ConstraintLayout secondLayout, TextView captionText, Guideline guideline) {
        super(obj, view, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.valueText = valueText;
        this.captionText = captionText;
    }
}

/*
 * Holds direct references to the views of one trophy row with a completed mark for each of two
 * clubs, as an abstract data binding that a concrete subclass fills once through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Every field is final and set only in the constructor, so each view reference stays fixed for the
 * life of the binding.
 */
public abstract class ClubTrophyCompareItemBinding extends ViewDataBinding {
    public final TextView captionText;
    public final ImageView iconImage;
    public final ImageView completedSymbolMyClub;
    public final ImageView completedSymbolOtherClub;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView trophyDescription;

    /**
     * Parameters come in a different order from the fields and each kept view is assigned by name;
     * super takes the component, the root view and the count of observed local fields.
     */
    public ClubTrophyCompareItemBinding(Object obj, View view, int localFieldCount, ImageView iconImage, ConstraintLayout firstLayout, TextView titleText, TextView subtitleText, ImageView completedSymbolMyClub, ImageView completedSymbolOtherClub, TextView trophyDescription, ConstraintLayout secondLayout, TextView captionText, Guideline guideline) {
        super(obj, view, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.completedSymbolMyClub = completedSymbolMyClub;
        this.completedSymbolOtherClub = completedSymbolOtherClub;
        this.trophyDescription = trophyDescription;
        this.captionText = captionText;
    }
}

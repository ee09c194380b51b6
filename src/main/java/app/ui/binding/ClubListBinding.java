package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.custom.clubview.ClubView;

/**
 * Abstract base for a list of three titled club entries plus an included club item binding.
 */
public abstract class ClubListBinding extends ViewDataBinding {

    public final AppCompatTextView firstTitle;

    public final AppCompatTextView secondTitle;

    public final AppCompatTextView thirdTitle;

    public final ClubView firstClub;

    public final ClubView secondClub;

    public final ClubView thirdClub;

    public final ClubItemBinding clubSide;

    /**
     * The containers, dividers and spaces are accepted but not stored. Only the titles, the clubs
     * and clubSide are kept.
     */
    public ClubListBinding(Object bindingComponent, View root, int localFieldCount,
                           LinearLayout firstContainer, AppCompatTextView firstTitle,
                           LinearLayout secondContainer, AppCompatTextView secondTitle,
                           LinearLayout thirdContainer, AppCompatTextView thirdTitle,
                           ClubView firstClub, ClubView secondClub, ClubView thirdClub,
                           ClubItemBinding clubSide, View firstDivider,
                           View secondDivider, View thirdDivider,
                           Space firstSpace, Space thirdSpace) {
        super(bindingComponent, root, localFieldCount);
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
        this.thirdTitle = thirdTitle;
        this.firstClub = firstClub;
        this.secondClub = secondClub;
        this.thirdClub = thirdClub;
        this.clubSide = clubSide;
        // clubSide can be null. Otherwise it is linked to this binding as its containing binding.
        if (clubSide != null) {
            clubSide.mContainingBinding = this;
        }

    }
}

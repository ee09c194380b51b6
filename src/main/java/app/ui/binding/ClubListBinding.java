/*
 * Holds view references for a list of three club places plus the user's own club row. A subclass
 * must supply every view, because the class is abstract. The constructor keeps the three point
 * labels and the three ClubView places by position, and it keeps the nested ClubItemBinding.
 * Callers then read the public final fields directly; nothing here writes to the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.custom.clubview.ClubView;

public abstract class ClubListBinding extends ViewDataBinding {

    /**
     * Taken from the firstTitle argument, as club2Points and club3Points take secondTitle and
     * thirdTitle, so swapping title arguments at the call site swaps which place shows which
     * points.
     */
    public final AppCompatTextView club1Points;

    public final AppCompatTextView club2Points;

    public final AppCompatTextView club3Points;

    public final ClubView clubPlace1;

    public final ClubView clubPlace2;

    public final ClubView clubPlace3;

    /**
     * Holds another binding rather than a view, so the views of that nested row are reached
     * through this object's own fields.
     */
    public final ClubItemBinding myClubRank;

    /**
     * The containers, dividers and spaces are accepted but not stored. Only the titles, the clubs
     * and myClubRank are kept.
     */
    public ClubListBinding(Object bindingComponent, View root, int localFieldCount,
                           LinearLayout firstContainer, AppCompatTextView firstTitle,
                           LinearLayout secondContainer, AppCompatTextView secondTitle,
                           LinearLayout thirdContainer, AppCompatTextView thirdTitle,
                           ClubView firstClub, ClubView secondClub, ClubView thirdClub,
                           ClubItemBinding myClubRank, View firstDivider,
                           View secondDivider, View thirdDivider,
                           Space firstSpace, Space thirdSpace) {
        super(bindingComponent, root, localFieldCount);
        this.club1Points = firstTitle;
        this.club2Points = secondTitle;
        this.club3Points = thirdTitle;
        this.clubPlace1 = firstClub;
        this.clubPlace2 = secondClub;
        this.clubPlace3 = thirdClub;
        this.myClubRank = myClubRank;
        // myClubRank can be null. Otherwise it is linked to this binding as its containing binding.
        if (myClubRank != null) {
            setContainedBinding(myClubRank);
        }

    }
}

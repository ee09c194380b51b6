/*
 * Declares typed references to the views of a club rankings info panel: three section titles, five
 * info texts, and for each of ten places a label, a reward text and an icon. The constructor
 * renames many parameters as it stores them, and bind turns an inflated view into this binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

/**
 * Abstract base for club_rankings_info: titles, info texts and the ten reward places. The reward
 * amount of each place is reward1 to reward10, the names ClubRankingsInfoView reads.
 */
public abstract class ClubRankingsInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView place8;

    @NonNull
    public final TextView reward8;

    @NonNull
    public final TextView place5;

    @NonNull
    public final TextView reward5;

    @NonNull
    public final TextView place1;

    @NonNull
    public final TextView reward1;

    @NonNull
    public final TextView place4;

    @NonNull
    public final TextView reward4;

    /**
     * The fpIcon fields take their number from the place they belong to; the constructor receives
     * them in the order 1, 10, 2 to 9, but stores each by its own number, so the fields still line
     * up with the places.
     */
    @NonNull
    public final ImageView fpIcon1;

    @NonNull
    public final ImageView fpIcon10;

    @NonNull
    public final ImageView fpIcon2;

    @NonNull
    public final ImageView fpIcon3;

    @NonNull
    public final ImageView fpIcon4;

    @NonNull
    public final ImageView fpIcon5;

    @NonNull
    public final ImageView fpIcon6;

    @NonNull
    public final ImageView fpIcon7;

    @NonNull
    public final ImageView fpIcon8;

    @NonNull
    public final ImageView fpIcon9;

    /**
     * infoText1 and infoText1Extra are filled from the parameters info11 and info12, so the first
     * info section has two texts while the others have one.
     */
    @NonNull
    public final TextView infoText1;

    @NonNull
    public final TextView infoText1Extra;

    @NonNull
    public final TextView infoText2;

    @NonNull
    public final TextView infoText3;

    @NonNull
    public final TextView infoText4;

    @NonNull
    public final TextView place9;

    @NonNull
    public final TextView reward9;

    @NonNull
    public final TextView place2;

    @NonNull
    public final TextView reward2;

    @NonNull
    public final TextView place7;

    @NonNull
    public final TextView reward7;

    @NonNull
    public final TextView place6;

    @NonNull
    public final TextView reward6;

    @NonNull
    public final TextView place10;

    @NonNull
    public final TextView reward10;

    @NonNull
    public final TextView place3;

    @NonNull
    public final TextView reward3;

    @NonNull
    public final TextView sectionTitle1;

    @NonNull
    public final TextView sectionTitle2;

    @NonNull
    public final TextView sectionTitle3;

    /**
     * The place labels arrive as word-named parameters (first to tenth) and each pairs with the
     * reward of the same place. The order is neither by place nor by type, so a caller must follow
     * this list exactly.
     */
    public ClubRankingsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView eighth, TextView reward8, TextView fifth, TextView reward5, TextView first,
            TextView reward1, TextView fourth, TextView reward4, ImageView fpIcon1,
            ImageView fpIcon10, ImageView fpIcon2, ImageView fpIcon3, ImageView fpIcon4,
            ImageView fpIcon5, ImageView fpIcon6, ImageView fpIcon7, ImageView fpIcon8,
            ImageView fpIcon9, TextView info11, TextView info12, TextView info2, TextView info3,
            TextView info4, TextView ninth, TextView reward9, TextView second, TextView reward2,
            TextView seventh, TextView reward7, TextView sixth, TextView reward6, TextView tenth,
            TextView reward10, TextView third, TextView reward3, TextView title1, TextView title2,
            TextView title3) {
        super(_bindingComponent, _root, _localFieldCount);
        // The assignments map ordinal words to digits: eighth goes to place8, fifth to place5 and
        // so on, with each reward keeping its name.
        this.place8 = eighth;
        this.reward8 = reward8;
        this.place5 = fifth;
        this.reward5 = reward5;
        this.place1 = first;
        this.reward1 = reward1;
        this.place4 = fourth;
        this.reward4 = reward4;
        this.fpIcon1 = fpIcon1;
        this.fpIcon10 = fpIcon10;
        this.fpIcon2 = fpIcon2;
        this.fpIcon3 = fpIcon3;
        this.fpIcon4 = fpIcon4;
        this.fpIcon5 = fpIcon5;
        this.fpIcon6 = fpIcon6;
        this.fpIcon7 = fpIcon7;
        this.fpIcon8 = fpIcon8;
        this.fpIcon9 = fpIcon9;
        this.infoText1 = info11;
        this.infoText1Extra = info12;
        this.infoText2 = info2;
        this.infoText3 = info3;
        this.infoText4 = info4;
        this.place9 = ninth;
        this.reward9 = reward9;
        this.place2 = second;
        this.reward2 = reward2;
        this.place7 = seventh;
        this.reward7 = reward7;
        this.place6 = sixth;
        this.reward6 = reward6;
        this.place10 = tenth;
        this.reward10 = reward10;
        this.place3 = third;
        this.reward3 = reward3;
        // title1 to title3 are stored as sectionTitle1 to sectionTitle3.
        this.sectionTitle1 = title1;
        this.sectionTitle2 = title2;
        this.sectionTitle3 = title3;
    }

    /**
     * Gets the binding for a view inflated from club_rankings_info through the default binding
     * component. The cast throws ClassCastException if the returned binding is another class.
     */
    @NonNull
    public static ClubRankingsInfoBinding bind(@NonNull View view) {
        return (ClubRankingsInfoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.club_rankings_info);
    }
}

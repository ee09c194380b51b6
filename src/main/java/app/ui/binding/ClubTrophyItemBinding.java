package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;

/**
 * Instances come from inflate, which casts whatever binding the club_trophy_item layout yields to
 * this type.
 */
public abstract class  ClubTrophyItemBinding extends ViewDataBinding {
    public final BLTButton actionButton;
    public final ImageView badgeStart;
    public final ImageView badgeEnd;
    public final ImageView middleIcon;
    public final TextView titleText;
    public final ConstraintLayout headerLayout;
    public final TextView footerText;
    public final ImageView icon;
    public final ImageView logo;
    public final ConstraintLayout row;
    public final TextView rowText;
    public final ConstraintLayout footerLayout;
    public final TextView subtitleText;
    public final ImageView startIcon;
    public final ImageView endIcon;
    public final ProgressBar rowProgress;
    public final TextView textOne;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    /**
     * 28 views follow viewId, and callers must supply them in exactly this order. Only the 22
     * parameters that share a field's name are stored. Guideline and midIcon parameters are
     * accepted at their positions so the argument list lines up.
     */
    public ClubTrophyItemBinding(Object bindingComponent, View view, int viewId,
                                    BLTButton actionButton, ImageView badgeStart, ImageView badgeEnd, ImageView middleIcon, TextView titleText,
                                    ConstraintLayout headerLayout, TextView footerText, ImageView icon, ImageView logo,
                                    ConstraintLayout row, TextView rowText, ConstraintLayout footerLayout,
                                    TextView subtitleText, Guideline guideline, ImageView startIcon, ImageView endIcon,
                                    ProgressBar rowProgress, TextView textOne, ImageView midIcon1, ImageView iconOne,
                                    ImageView midIcon2, ImageView iconTwo, TextView textTwo, TextView textThree,
                                    TextView textFour, Guideline end, Guideline score, Guideline diamonds) {
        super(bindingComponent, view, viewId);
        this.actionButton = actionButton;
        this.badgeStart = badgeStart;
        this.badgeEnd = badgeEnd;
        this.middleIcon = middleIcon;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.footerText = footerText;
        this.icon = icon;
        this.logo = logo;
        this.row = row;
        this.rowText = rowText;
        this.footerLayout = footerLayout;
        this.subtitleText = subtitleText;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.rowProgress = rowProgress;
        this.textOne = textOne;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }

    /**
     * The cast assumes club_trophy_item is bound to this class. A layout bound to another class
     * fails here with ClassCastException.
     */
    public static ClubTrophyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ClubTrophyItemBinding) ViewDataBinding.E(inflater, R.layout.club_trophy_item, root, attachToRoot, f.m.f_2.b);
    }

}

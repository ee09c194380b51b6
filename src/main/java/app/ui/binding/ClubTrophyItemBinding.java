/*
 * Holds typed references to the views of the club_trophy_item layout so callers can reach them
 * without lookups. The constructor copies view arguments into public final fields, and the static
 * inflate method builds the layout through the data binding runtime and returns the binding
 * created for it. The class is abstract, so the object inflate returns is whatever concrete
 * binding the runtime creates for that layout, cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;

/**
 * Every field is final and set only in the constructor, so the views a binding points at never
 * change for its lifetime.
 */
public abstract class  ClubTrophyItemBinding extends ViewDataBinding {
    public final BLTButton button;
    public final ImageView close;
    public final ImageView iconMiddle;
    public final ImageView collapsedCompletedSymbol;
    public final TextView titleText;
    public final TextView collapsedProgress;
    public final ConstraintLayout collapsedProgressInfo;
    public final TextView collapsedProgressText;
    public final ImageView completedSymbol;
    public final ImageView divider;
    public final ConstraintLayout expanded;
    public final TextView expandedProgress;
    public final ConstraintLayout expandedProgressInfo;
    public final TextView subtitleText;
    public final TextView expandedProgressText;
    public final ImageView notClaimed;
    public final ImageView open;
    public final ProgressBar progressBar;
    public final TextView textOne;
    public final TextView rewardAmount;
    public final ImageView imageThree;
    public final ImageView rewardSubIcon;
    public final TextView textTwo;
    public final TextView rewardTitle;
    public final TextView trophyDescription;
    public final TextView textFour;
    public final TextView trophyTitle;
    /**
     * Arguments are matched by position, not by name. The view passed as badgeStart lands in
     * close, badgeEnd in iconMiddle, icon in completedSymbol and rowProgress in progressBar. Many
     * slots share a type such as ImageView or TextView, so a caller that swaps two of them still
     * compiles but wires the wrong view to each field.
     */
    public ClubTrophyItemBinding(Object bindingComponent, View view, int viewId,
                                    BLTButton actionButton, ImageView badgeStart, ImageView badgeEnd, ImageView middleIcon, TextView titleText,
                                    ConstraintLayout headerLayout, TextView footerText, ImageView icon, ImageView logo,
                                    ConstraintLayout row, TextView rowText, ConstraintLayout footerLayout,
                                    TextView subtitleText, Guideline guideline, ImageView startIcon, ImageView endIcon,
                                    ProgressBar rowProgress, TextView textOne, ImageView midIcon1, ImageView iconOne,
                                    ImageView midIcon2, ImageView iconTwo, TextView textTwo, TextView textThree,
                                    TextView textFour, Guideline end, Guideline score, Guideline diamonds) {
        // bindingComponent, the root view and viewId go to ViewDataBinding unchanged; nothing else
        // in this class reads them.
        super(bindingComponent, view, viewId);
        this.button = actionButton;
        this.close = badgeStart;
        this.iconMiddle = badgeEnd;
        this.collapsedCompletedSymbol = middleIcon;
        this.titleText = titleText;
        this.collapsedProgress = titleText;
        this.collapsedProgressInfo = headerLayout;
        this.collapsedProgressText = footerText;
        this.completedSymbol = icon;
        this.divider = logo;
        this.expanded = row;
        this.expandedProgress = rowText;
        this.expandedProgressInfo = footerLayout;
        this.subtitleText = subtitleText;
        this.expandedProgressText = subtitleText;
        this.notClaimed = startIcon;
        this.open = endIcon;
        this.progressBar = rowProgress;
        this.textOne = textOne;
        this.rewardAmount = textOne;
        this.imageThree = iconOne;
        this.rewardSubIcon = iconTwo;
        this.textTwo = textTwo;
        this.rewardTitle = textTwo;
        this.trophyDescription = textThree;
        this.textFour = textFour;
        this.trophyTitle = textFour;
    }

    /**
     * inflateInternal inflates R.layout.club_trophy_item into root, attaching it only when
     * attachToRoot is true, and uses DataBindingUtil.sDefaultComponent as the binding component.
     * The cast throws ClassCastException if the binding created for that layout is not a
     * ClubTrophyItemBinding.
     */
    public static ClubTrophyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ClubTrophyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.club_trophy_item, root, attachToRoot, DataBindingUtil.sDefaultComponent);
    }

}

/*
 * Holds references to the views of a trophy entry with collapsed and expanded parts, a progress
 * bar, reward icons and a claim button. The inflate method builds it from the trophy_item layout
 * through the data binding library. The constructor keeps most of the views in public final fields
 * that callers read directly. Parameter names often differ from the field each one fills, so the
 * mapping is by position only.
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

public abstract class TrophyItemBinding4 extends ViewDataBinding {

    /**
     * Taken from the actionButton parameter, the first view argument.
     */
    public final BLTButton claimBtn;

    public final ImageView close;

    public final ImageView collapsedCompletedSymbol;

    public final TextView collapsedProgress;

    public final ConstraintLayout collapsedProgressInfo;

    /**
     * Takes the parameter of the same name, one of the few whose name matches its field.
     */
    public final TextView secondLabel;

    public final ImageView completedSymbol;

    public final ImageView divider;

    public final ConstraintLayout expanded;

    public final TextView expandedProgress;

    public final ConstraintLayout expandedProgressInfo;

    public final TextView expandedProgressText;

    public final ImageView notClaimed;

    public final ImageView open;

    public final ProgressBar progressBar;

    /**
     * Filled from the parameter named forthDivider, which is typed TextView despite its name.
     */
    public final TextView fifthLabel;

    public final ImageView seventhIcon;

    public final ImageView rewardSubIcon;

    public final TextView sixthLabel;

    public final TextView trophyDescription;

    public final ImageView ninthIcon;

    public final TextView eighthLabel;

    /**
     * There are twenty-seven view parameters and twenty-one fields. topGuideline, eighthIcon,
     * sixthIcon and the three trailing guidelines are accepted but not stored. A subclass must
     * still pass them in this order, since every other parameter's position decides which field it
     * fills.
     */
    public TrophyItemBinding4(final Object bindingComponent, View root,
                                 final int localFieldCount, final BLTButton actionButton,
                                 final ImageView firstIcon, final ImageView firstDivider,
                                 final TextView firstLabel, final ConstraintLayout secondContainer16,
                                 final TextView secondLabel, final ImageView secondIcon,
                                 final ImageView firstItemArrow,
                                 final ConstraintLayout firstContainer,
                                 final TextView fourthLabel, final ConstraintLayout thirdContainer,
                                 final TextView fourthTitle, final Guideline topGuideline,
                                 final ImageView fourthIcon, final ImageView fifthIcon,
                                 final ProgressBar progressBar,
                                 final TextView forthDivider,
                                 final ImageView eighthIcon, final ImageView seventhIcon,
                                 final ImageView sixthIcon, final ImageView fifthDivider,
                                 final TextView fifthLabel, final TextView fifthTitle,
                                 final ImageView thirdItemArrow, final TextView thirdLabel,
                                 final Guideline thirdTopGuideline, final Guideline secondTopGuideline,
                                 final Guideline firstTopGuideline) {
        super(bindingComponent, root, localFieldCount);
        this.claimBtn = actionButton;
        this.close = firstIcon;
        // The parameter named firstDivider becomes collapsedCompletedSymbol. Likewise,
        // secondContainer16 becomes collapsedProgressInfo and firstContainer becomes expanded.
        this.collapsedCompletedSymbol = firstDivider;
        this.collapsedProgress = firstLabel;
        this.collapsedProgressInfo = secondContainer16;
        this.secondLabel = secondLabel;
        this.completedSymbol = secondIcon;
        // firstItemArrow fills divider, while secondIcon above fills completedSymbol, so the names
        // give no hint of which view lands where.
        this.divider = firstItemArrow;
        this.expanded = firstContainer;
        this.expandedProgress = fourthLabel;
        this.expandedProgressInfo = thirdContainer;
        this.expandedProgressText = fourthTitle;
        this.notClaimed = fourthIcon;
        this.open = fifthIcon;
        this.progressBar = progressBar;
        // Three names shift here: forthDivider becomes fifthLabel, fifthDivider becomes
        // rewardSubIcon and fifthLabel becomes sixthLabel.
        this.fifthLabel = forthDivider;
        this.seventhIcon = seventhIcon;
        this.rewardSubIcon = fifthDivider;
        this.sixthLabel = fifthLabel;
        this.trophyDescription = fifthTitle;
        // thirdItemArrow fills ninthIcon and thirdLabel fills eighthLabel, the last two stored
        // views.
        this.ninthIcon = thirdItemArrow;
        this.eighthLabel = thirdLabel;
    }

    /**
     * The cast expects trophy_item to produce a TrophyItemBinding4 subclass; if attachToRoot is
     * true, the inflated view is also added to root.
     */
    public static TrophyItemBinding4 inflate(LayoutInflater inflater, ViewGroup root,
                                             boolean attachToRoot) {
        return (TrophyItemBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.trophy_item,
                root, attachToRoot, DataBindingUtil.sDefaultComponent);
    }
}

/*
 * Holds nineteen views of end_deal_dialog as final fields: five row labels, the next-round timer,
 * a six-view column for each team, and a vs label. A concrete subclass passes them to the
 * constructor, and callers read the fields directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.custom.BLTTimerTextView;

/**
 * Abstract base for end_deal_dialog: the two team columns (us first, them second), their row
 * labels and the next-round timer, under the names DealHeaderDialog reads.
 */
public abstract class RoundScoreBase extends ViewDataBinding {
    @NonNull
    public final TextView groundScoreLabel;

    @NonNull
    public final BLTTimerTextView nextRound;

    @NonNull
    public final TextView pointsLabel;

    @NonNull
    public final TextView projectsLabel;

    @NonNull
    public final TextView roundScoreLabel;

    @NonNull
    public final TextView scoreLabel;

    /**
     * The second-team column runs in the order name, ground, points, declarations, result and
     * total. The first-team fields below repeat the same order.
     */
    @NonNull
    public final TextView secondTeamName;

    @NonNull
    public final TextView secondGround;

    @NonNull
    public final TextView secondPoints;

    @NonNull
    public final TextView secondDeclarations;

    @NonNull
    public final TextView secondResult;

    @NonNull
    public final TextView secondTotal;

    @NonNull
    public final TextView firstTeamName;

    @NonNull
    public final TextView firstGround;

    @NonNull
    public final TextView firstPoints;

    @NonNull
    public final TextView firstDeclarations;

    @NonNull
    public final TextView firstResult;

    @NonNull
    public final TextView firstTotal;

    @NonNull
    public final TextView vsLabel;

    /**
     * Every parameter except nextRound is a TextView, so swapping two arguments still compiles and
     * only shows the wrong text on screen. The second team's six views come before the first
     * team's in this list. A caller that passes the first team first would swap the two columns.
     */
    public RoundScoreBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView groundScoreLabel, BLTTimerTextView nextRound, TextView pointsLabel,
            TextView projectsLabel, TextView roundScoreLabel, TextView scoreLabel,
            TextView secondTeamName, TextView secondGround, TextView secondPoints,
            TextView secondDeclarations, TextView secondResult, TextView secondTotal,
            TextView firstTeamName, TextView firstGround, TextView firstPoints,
            TextView firstDeclarations, TextView firstResult, TextView firstTotal,
            TextView vsLabel) {
        // The local field count goes to ViewDataBinding, which uses it to track observed fields.
        // The nineteen views are then stored exactly as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.groundScoreLabel = groundScoreLabel;
        this.nextRound = nextRound;
        this.pointsLabel = pointsLabel;
        this.projectsLabel = projectsLabel;
        this.roundScoreLabel = roundScoreLabel;
        this.scoreLabel = scoreLabel;
        this.secondTeamName = secondTeamName;
        this.secondGround = secondGround;
        this.secondPoints = secondPoints;
        this.secondDeclarations = secondDeclarations;
        this.secondResult = secondResult;
        this.secondTotal = secondTotal;
        this.firstTeamName = firstTeamName;
        this.firstGround = firstGround;
        this.firstPoints = firstPoints;
        this.firstDeclarations = firstDeclarations;
        this.firstResult = firstResult;
        this.firstTotal = firstTotal;
        this.vsLabel = vsLabel;
    }
}

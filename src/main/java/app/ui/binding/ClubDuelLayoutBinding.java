/*
 * Abstract data binding for R.layout.club_duel_layout that holds the duel screen's views as public
 * final fields. These include two ClubView panels, points and score texts, objective, prize pool
 * and club reward rows, a clock and time text, and a RecyclerView with empty and no-rewards texts.
 * The constructor passes obj, the root view and viewCount to ViewDataBinding, then copies its
 * positional view arguments into the fields. bind produces the binding for an inflated view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.ColonTextView;
import org.pelrirel.balootmasters.custom.clubview.ClubView;

public abstract class ClubDuelLayoutBinding extends ViewDataBinding {
    /**
     * Each field is assigned once in the constructor and never changes afterwards.
     */
    public final ImageView clockIcon;
    public final ImageView clubRewardIcon;
    public final ColonTextView clubRewardText;
    public final TextView clubRewardValue;
    public final ImageView divider;
    public final TextView empty;
    /**
     * myClub and opponent share the ClubView type, so swapping their arguments still compiles and
     * shows each club in the other's place.
     */
    public final ClubView myClub;
    /**
     * myPoints, pointsOpponent and time are AppCompatTextView, so a plain TextView cannot be
     * passed for them.
     */
    public final AppCompatTextView myPoints;
    public final TextView noRewardsText;
    public final TextView objective;
    public final ImageView objectiveIcon;
    public final ColonTextView objectiveTitle;
    public final ClubView opponent;
    public final TextView pointsDiv;
    public final AppCompatTextView pointsOpponent;
    public final ImageView prizePoolIcon;
    public final ColonTextView prizePoolText;
    public final TextView prizePoolValue;
    public final RecyclerView recyclerView;
    public final TextView resultTitle;
    /**
     * Typed as plain View, so any kind of view can back the score background.
     */
    public final View scoreBackground;
    public final TextView scoreTitle;
    public final AppCompatTextView time;
    public final TextView vsText;

    /**
     * Parameters run in alphabetical order of name, so a new view goes at its sorted position and
     * every caller must match.
     */
    public ClubDuelLayoutBinding(Object obj, View view, int viewCount, ImageView clockIcon, ImageView clubRewardIcon, ColonTextView clubRewardText,
                                 TextView clubRewardValue, ImageView divider, TextView empty, Guideline horizontalGuideline,
                                 ClubView myClub, AppCompatTextView myPoints, TextView noRewardsText, TextView objective,
                                 ImageView objectiveIcon, ColonTextView objectiveTitle, ClubView opponent, TextView pointsDiv,
                                 AppCompatTextView pointsOpponent, ImageView prizePoolIcon, ColonTextView prizePoolText, TextView prizePoolValue,
                                 RecyclerView recyclerView, TextView resultTitle, View scoreBackground, TextView scoreTitle,
                                 AppCompatTextView time, TextView vsText) {
        super(obj, view, viewCount);
        this.clockIcon = clockIcon;
        this.clubRewardIcon = clubRewardIcon;
        this.clubRewardText = clubRewardText;
        this.clubRewardValue = clubRewardValue;
        this.divider = divider;
        this.empty = empty;
        this.myClub = myClub;
        this.myPoints = myPoints;
        this.noRewardsText = noRewardsText;
        this.objective = objective;
        this.objectiveIcon = objectiveIcon;
        this.objectiveTitle = objectiveTitle;
        this.opponent = opponent;
        this.pointsDiv = pointsDiv;
        this.pointsOpponent = pointsOpponent;
        this.prizePoolIcon = prizePoolIcon;
        this.prizePoolText = prizePoolText;
        this.prizePoolValue = prizePoolValue;
        this.recyclerView = recyclerView;
        this.resultTitle = resultTitle;
        this.scoreBackground = scoreBackground;
        this.scoreTitle = scoreTitle;
        this.time = time;
        this.vsText = vsText;
    }

    public static ClubDuelLayoutBinding bind(View view) {
        // The cast fails with ClassCastException when the view's binding is not a
        // ClubDuelLayoutBinding.
        return (ClubDuelLayoutBinding) ViewDataBinding.bind(DataBindingUtil.sDefaultComponent, view, R.layout.club_duel_layout);
    }
}

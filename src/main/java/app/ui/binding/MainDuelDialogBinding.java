/*
 * Gives typed access to the views of the main duel dialog layout. A subclass passes twenty-two
 * views to the constructor, which keeps them in public final fields. The static bind looks up or
 * creates the binding for an already inflated view of that layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.ColonTextView;
import org.pelrirel.balootmasters.custom.clubview.ClubView;

/**
 * Abstract, so a concrete subclass supplies the constructor arguments it finds in the inflated
 * layout.
 */
public abstract class MainDuelDialogBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ColonTextView leftScoreText;
    @NonNull
    public final TextView rightScoreText;
    @NonNull
    public final TextView centerText;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ClubView myClub;
    @NonNull
    public final AppCompatTextView leftNameText;
    @NonNull
    public final ColonTextView rightTitleLabel;
    @NonNull
    public final BLTButton actionButton;
    @NonNull
    public final ClubView opponent;
    @NonNull
    public final AppCompatTextView rightNameText;
    @NonNull
    public final ColonTextView rightSubtitleLabel;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView subtitleText;

    /**
     * Fields are filled by argument position, not by matching names. rightScoreText takes the
     * rightDuelText argument, rightTitleLabel takes rightScoreText, footerText takes tvSubTitle
     * and hintText takes footerText, so check positions when changing a call.
     */
    public MainDuelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideQ
        , ImageView avatarBackgroundRight
        , ImageView avatarBackgroundLeft
        , ColonTextView leftScoreText
        , TextView mainMessage
        , ImageView avatarLeft
        , ClubView clubViewLeft
        , AppCompatTextView nameLeft
        , TextView pointsLeft
        , ImageView avatarBackgroundQ
        , ColonTextView titleRight
        , BLTButton button2
        , ClubView clubViewRight
        , TextView pointsQ
        , AppCompatTextView nameQ
        , ImageView avatarRight
        , ColonTextView rightScoreText
        , TextView rightDuelText
        , View vGroupDuel
        , TextView titleQ
        , AppCompatTextView tvSubTitle
        , TextView footerText
    ) {
        // The superclass reserves _localFieldCount slots for observed values.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftScoreText = leftScoreText;
        this.rightScoreText = rightDuelText;
        this.centerText = titleQ;
        this.footerText = tvSubTitle;
        this.hintText = footerText;
        this.myClub = clubViewLeft;
        this.leftNameText = nameLeft;
        this.rightTitleLabel = rightScoreText;
        this.actionButton = button2;
        this.opponent = clubViewRight;
        this.rightNameText = nameQ;
        this.rightSubtitleLabel = titleRight;
        // titleLabel holds the view passed as pointsLeft, and subtitleText holds the one passed as
        // mainMessage.
        this.titleLabel = pointsLeft;
        this.subtitleText = mainMessage;
    }
    @NonNull
    public static MainDuelDialogBinding bind(@NonNull View view) {
        // Uses the default component and the main_duel_dialog layout id. The cast requires that
        // layout id to resolve to a subclass of this type, or it throws ClassCastException.
        return (MainDuelDialogBinding) bind(DataBindingUtil.sDefaultComponent, view, R.layout.main_duel_dialog);
    }
}

/*
 * Abstract base for the duel-over dialog binding. A concrete subclass passes all 25 views of the
 * layout to the constructor, which keeps 19 of them in public final fields. It drops the center
 * guideline, glow, border, crown, vs text and divider. bindView obtains the binding for an
 * already-inflated view through the data-binding library using the duel_over_dialog layout, then
 * casts it to this type.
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
import org.pelrirel.balootmasters.custom.GlowFrameLayout;
import org.pelrirel.balootmasters.custom.clubview.ClubView;

public abstract class DuelOverDialogBinding extends ViewDataBinding {

    @NonNull
    public final BLTButton actionButton;
    @NonNull
    public final ImageView clubRewardIcon;
    @NonNull
    public final ColonTextView clubRewardText;
    @NonNull
    public final TextView clubRewardValue;
    @NonNull
    public final ClubView myClub;
    @NonNull
    public final GlowFrameLayout myClubShine;
    @NonNull
    public final AppCompatTextView leftTitleText;
    @NonNull
    public final TextView leftInfoText;
    @NonNull
    public final ColonTextView rightLevelText;
    @NonNull
    public final ClubView opponent;
    @NonNull
    public final GlowFrameLayout opponentShine;
    @NonNull
    public final AppCompatTextView rightTitleText;
    @NonNull
    public final ImageView prizePoolIcon;
    @NonNull
    public final TextView rightNameText;
    @NonNull
    public final TextView prizePoolValue;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final TextView footerText;

    /**
     * Views arrive by position, and several are stored under different names. avatarImage becomes
     * clubRewardIcon, levelText clubRewardText, nameText clubRewardValue, leftClubView myClub,
     * leftGlowFrame myClubShine, rightClubView opponent, rightGlowFrame opponentShine,
     * rightAvatarImage prizePoolIcon and rightInfoText prizePoolValue. A subclass must pass each
     * view in the slot whose field it should end up in. Same-typed parameters such as the
     * ImageView ones would compile in any order.
     */
    public DuelOverDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline centerVertical
        , BLTButton actionButton
        , ImageView glow
        , ImageView avatarImage
        , ColonTextView levelText
        , TextView nameText
        , ImageView border
        , ClubView leftClubView
        , GlowFrameLayout leftGlowFrame
        , AppCompatTextView leftTitleText
        , TextView leftInfoText
        , ImageView crown
        , ColonTextView rightLevelText
        , ClubView rightClubView
        , GlowFrameLayout rightGlowFrame
        , TextView vsText
        , AppCompatTextView rightTitleText
        , ImageView rightAvatarImage
        , TextView rightNameText
        , TextView rightInfoText
        , TextView scoreText
        , View divider
        , TextView timeText
        , AppCompatTextView messageText
        , TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.clubRewardIcon = avatarImage;
        this.clubRewardText = levelText;
        this.clubRewardValue = nameText;
        this.myClub = leftClubView;
        this.myClubShine = leftGlowFrame;
        this.leftTitleText = leftTitleText;
        this.leftInfoText = leftInfoText;
        this.rightLevelText = rightLevelText;
        this.opponent = rightClubView;
        this.opponentShine = rightGlowFrame;
        this.rightTitleText = rightTitleText;
        this.prizePoolIcon = rightAvatarImage;
        this.rightNameText = rightNameText;
        this.prizePoolValue = rightInfoText;
        this.scoreText = scoreText;
        this.timeText = timeText;
        this.messageText = messageText;
        this.footerText = footerText;
    }

    @NonNull
    public static DuelOverDialogBinding bindView(@NonNull View v) {
        // Calling bind with the default component and this layout ID yields the binding for v. The
        // cast assumes the library's mapper produces a DuelOverDialogBinding subclass for that
        // layout.
        return (DuelOverDialogBinding)  bind(DataBindingUtil.getDefaultComponent(), v, R.layout.duel_over_dialog);
    }
}

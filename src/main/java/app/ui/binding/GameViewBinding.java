/*
 * Holds typed references to the views of a card-game table layout for ViewDataBinding subclasses.
 * The constructor takes one argument per view in a fixed positional order and passes the binding
 * component, root and local field count to ViewDataBinding. It then copies selected arguments into
 * public final fields. Several arguments are stored in two fields with different names, so each
 * such pair always refers to one and the same view object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.BLTTimerTextView;
import org.pelrirel.balootmasters.custom.GlowFrameLayout;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

/**
 * A concrete subclass must supply the views in this exact argument order. Arguments of the same
 * type, such as the four BLTButton or the many ImageView parameters, would be accepted in the
 * wrong order without a compile error.
 */
public abstract class GameViewBinding extends ViewDataBinding {
    public final GlowFrameLayout leftGlow;
    /**
     * Holds the topAvatar argument, and centerStarFace below holds bottomAvatar.
     */
    public final ImageView centerStand;
    public final ImageView centerStarFace;
    public final TextView topName;
    public final TextView bottomName;
    public final BLTButton leftButton;
    /**
     * Same object as leftButton. Likewise winnerCloseButton is topButton, looserNextButton is
     * rightButton and winnerNextButton is bottomButton, so a listener or visibility change made
     * through one name shows through the other.
     */
    public final BLTButton looserCloseButton;
    public final BLTButton topButton;
    public final BLTButton winnerCloseButton;
    public final BLTButton rightButton;
    public final BLTButton looserNextButton;
    public final BLTButton bottomButton;
    public final BLTButton winnerNextButton;
    public final GlowFrameLayout centerGlow;
    /**
     * leftStand takes leftIcon and leftStarFace takes rightIcon, while rightStand and
     * rightStarFace take cardIcon1 and cardIcon2.
     */
    public final ImageView leftStand;
    public final ImageView leftStarFace;
    /**
     * looser1 and looser2 are the leftPlayer and rightPlayer views, and their rewards are shown in
     * leftScore and rightScore.
     */
    public final PlayerView looser1;
    public final ImageView topIcon;
    /**
     * Shares its view with topIcon, just as looser2Coin shares with bottomIcon, winner1Coin with
     * trumpIcon and winner2Coin with dealerIcon.
     */
    public final ImageView looser1Coin;
    public final AppCompatTextView looser1Reward;
    public final PlayerView looser2;
    public final ImageView bottomIcon;
    public final ImageView looser2Coin;
    public final AppCompatTextView looser2Reward;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    /**
     * looserPoints is the leftName argument and looserTitle is the rightName argument.
     */
    public final AppCompatTextView looserPoints;
    public final AppCompatTextView looserTitle;
    public final GlowFrameLayout rightGlow;
    public final ImageView rightStand;
    public final ImageView rightStarFace;
    public final ConstraintLayout centerLayout;
    /**
     * The same ConstraintLayout object as centerLayout.
     */
    public final ConstraintLayout rootD;
    public final BLTTimerTextView leftTimer;
    public final BLTTimerTextView rightTimer;
    /**
     * winner1 and winner2 are the topPlayer and bottomPlayer views, and winner1Reward and
     * winner2Reward hold topScore and bottomScore.
     */
    public final PlayerView winner1;
    public final ImageView trumpIcon;
    public final ImageView winner1Coin;
    public final AppCompatTextView winner1Reward;
    public final PlayerView winner2;
    public final ImageView dealerIcon;
    public final ImageView winner2Coin;
    public final AppCompatTextView winner2Reward;
    public final ConstraintLayout sideLayout;
    /**
     * winnerPoints is topTitle and winnerTitle is bottomTitle, and winnersLabel below is
     * statusText.
     */
    public final AppCompatTextView winnerPoints;
    public final AppCompatTextView winnerTitle;
    public final TextView winnersLabel;

    /**
     * Arguments are positional: _localFieldCount goes to ViewDataBinding, and each view argument
     * after it must be the layout's view for that position.
     */
    public GameViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              Guideline areaGuidelineStart, GlowFrameLayout leftGlow, ImageView topAvatar,
                              ImageView bottomAvatar, Guideline areaGuidelineTop,
                              Guideline areaGuidelineBottom, TextView topName, TextView bottomName,
                              Guideline areaGuidelineLeft, Guideline areaGuidelineRight,
                              Guideline areaGuidelineLeft2, Guideline areaGuidelineRight2,
                              Guideline edgesGuidelineInner, BLTButton leftButton, BLTButton topButton,
                              BLTButton rightButton, BLTButton bottomButton,
                              GlowFrameLayout centerGlow, ImageView leftIcon,
                              ImageView rightIcon, PlayerView leftPlayer, ImageView topIcon, AppCompatTextView leftScore,
                              PlayerView rightPlayer, ImageView bottomIcon, AppCompatTextView rightScore, ConstraintLayout topLayout, View topPlayerBackground,
                              ConstraintLayout bottomLayout, AppCompatTextView leftName, AppCompatTextView rightName, GlowFrameLayout rightGlow,
                              ImageView cardIcon1, ImageView cardIcon2, ConstraintLayout centerLayout,
                              Guideline guidelineOuter, Guideline guidelineSide, Guideline guidelineMiddle,
                              Guideline guidelineCenter, Guideline guidelineEnd, Guideline guidelineFar,
                              Guideline guidelineRim, BLTTimerTextView leftTimer,
                              BLTTimerTextView rightTimer, PlayerView topPlayer, ImageView trumpIcon, AppCompatTextView topScore,
                              PlayerView bottomPlayer, ImageView dealerIcon, AppCompatTextView bottomScore, ConstraintLayout sideLayout, View bottomPlayerBackground,
                              AppCompatTextView topTitle, Space scoreSpace, AppCompatTextView bottomTitle, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftGlow = leftGlow;
        this.centerStand = topAvatar;
        this.centerStarFace = bottomAvatar;
        this.topName = topName;
        this.bottomName = bottomName;
        this.leftButton = leftButton;
        this.looserCloseButton = leftButton;
        this.topButton = topButton;
        this.winnerCloseButton = topButton;
        this.rightButton = rightButton;
        this.looserNextButton = rightButton;
        this.bottomButton = bottomButton;
        this.winnerNextButton = bottomButton;
        this.centerGlow = centerGlow;
        this.leftStand = leftIcon;
        this.leftStarFace = rightIcon;
        this.looser1 = leftPlayer;
        this.topIcon = topIcon;
        this.looser1Coin = topIcon;
        this.looser1Reward = leftScore;
        this.looser2 = rightPlayer;
        this.bottomIcon = bottomIcon;
        this.looser2Coin = bottomIcon;
        this.looser2Reward = rightScore;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.looserPoints = leftName;
        this.looserTitle = rightName;
        this.rightGlow = rightGlow;
        this.rightStand = cardIcon1;
        this.rightStarFace = cardIcon2;
        this.centerLayout = centerLayout;
        this.rootD = centerLayout;
        this.leftTimer = leftTimer;
        this.rightTimer = rightTimer;
        this.winner1 = topPlayer;
        this.trumpIcon = trumpIcon;
        this.winner1Coin = trumpIcon;
        this.winner1Reward = topScore;
        this.winner2 = bottomPlayer;
        this.dealerIcon = dealerIcon;
        this.winner2Coin = dealerIcon;
        this.winner2Reward = bottomScore;
        this.sideLayout = sideLayout;
        this.winnerPoints = topTitle;
        this.winnerTitle = bottomTitle;
        this.winnersLabel = statusText;
    }
}

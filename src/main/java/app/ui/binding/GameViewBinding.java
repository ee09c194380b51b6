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
 * Holds typed references to the game screen's views. Subclasses look the views up and pass them to
 * the constructor.
 */
public abstract class GameViewBinding extends ViewDataBinding {
    public final GlowFrameLayout leftGlow;
    public final ImageView topAvatar;
    public final ImageView bottomAvatar;
    public final TextView topName;
    public final TextView bottomName;
    public final BLTButton leftButton;
    public final BLTButton topButton;
    public final BLTButton rightButton;
    public final BLTButton bottomButton;
    public final GlowFrameLayout centerGlow;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final PlayerView leftPlayer;
    public final ImageView topIcon;
    public final AppCompatTextView leftScore;
    public final PlayerView rightPlayer;
    public final ImageView bottomIcon;
    public final AppCompatTextView rightScore;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final AppCompatTextView leftName;
    public final AppCompatTextView rightName;
    public final GlowFrameLayout rightGlow;
    public final ImageView cardIcon1;
    public final ImageView cardIcon2;
    public final ConstraintLayout centerLayout;
    public final BLTTimerTextView leftTimer;
    public final BLTTimerTextView rightTimer;
    public final PlayerView topPlayer;
    public final ImageView trumpIcon;
    public final AppCompatTextView topScore;
    public final PlayerView bottomPlayer;
    public final ImageView dealerIcon;
    public final AppCompatTextView bottomScore;
    public final ConstraintLayout sideLayout;
    public final AppCompatTextView topTitle;
    public final AppCompatTextView bottomTitle;
    public final TextView statusText;

    /**
     * Arguments are matched by position, so their order must follow the declaration. Many
     * neighbours share a type (ImageView, BLTButton, AppCompatTextView), so swapping two still
     * compiles but wires the wrong view. The Guideline, Space and player-background arguments are
     * accepted but not stored, so nothing here can reach those views later.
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
        // Java requires the super call first. It also hands the local field count on to
        // ViewDataBinding, so it must match what the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned once and never checked. A view a subclass passes as null stays
        // null for the life of the binding.
        this.leftGlow = leftGlow;
        this.topAvatar = topAvatar;
        this.bottomAvatar = bottomAvatar;
        this.topName = topName;
        this.bottomName = bottomName;
        this.leftButton = leftButton;
        this.topButton = topButton;
        this.rightButton = rightButton;
        this.bottomButton = bottomButton;
        this.centerGlow = centerGlow;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leftPlayer = leftPlayer;
        this.topIcon = topIcon;
        this.leftScore = leftScore;
        this.rightPlayer = rightPlayer;
        this.bottomIcon = bottomIcon;
        this.rightScore = rightScore;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.leftName = leftName;
        this.rightName = rightName;
        this.rightGlow = rightGlow;
        this.cardIcon1 = cardIcon1;
        this.cardIcon2 = cardIcon2;
        this.centerLayout = centerLayout;
        this.leftTimer = leftTimer;
        this.rightTimer = rightTimer;
        this.topPlayer = topPlayer;
        this.trumpIcon = trumpIcon;
        this.topScore = topScore;
        this.bottomPlayer = bottomPlayer;
        this.dealerIcon = dealerIcon;
        this.bottomScore = bottomScore;
        this.sideLayout = sideLayout;
        this.topTitle = topTitle;
        this.bottomTitle = bottomTitle;
        this.statusText = statusText;
    }
}

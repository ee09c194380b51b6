/*
 * Holds typed references to a card game table: player views on four sides, corner and center
 * images, dealer, trump and turn indicators, team scores, a round label and a countdown timer. The
 * constructor receives the layout's views and keeps only those with fields, dropping guidelines,
 * spaces and most nested tables. It declares no bind or inflate method of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.custom.BLTTimerTextView;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

public abstract class GameBoardBinding extends ViewDataBinding {
  public final ImageView topLeftImage;

  public final AppCompatTextView topLeftText;

  public final AppCompatTextView topRightText;

  public final ImageView leftImage;

  public final ImageView rightImage;

  public final ImageView bottomLeftImage;

  public final ImageView bottomRightImage;

  public final ImageView centerImage;

  public final PlayerView playerTop;

  public final PlayerView playerLeft;

  public final PlayerView playerRight;

  public final PlayerView playerBottom;

  public final ImageView dealerImage;

  public final ImageView trumpImage;

  public final ConstraintLayout tableLayout;

  public final AppCompatTextView scoreText;

  public final ImageView turnImage;

  public final AppCompatTextView teamOneScore;

  public final AppCompatTextView teamTwoScore;

  public final org.pelrirel.balootmasters.custom.BLTTimerTextView timerText;

  public final AppCompatTextView roundText;

  /**
   * Of the four ConstraintLayout parameters only cardTable is kept; topTable, middleTable and
   * bottomTable, along with every Guideline and Space, are accepted and dropped.
   */
  public GameBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topLeftImage, AppCompatTextView topLeftText, AppCompatTextView topRightText,
      Guideline topHorizontal, Guideline middleHorizontal, Guideline bottomHorizontal,
      ImageView leftImage, ImageView rightImage, ImageView bottomLeftImage,
      ImageView bottomRightImage, ImageView centerImage, ConstraintLayout topTable,
      PlayerView playerTop, PlayerView playerLeft, PlayerView playerRight, PlayerView playerBottom,
      ConstraintLayout middleTable, ImageView dealerImage, Space leftVerticalSpace,
      Space rightVerticalSpace, Space space, Space space6, Space space7, Space space8,
      Space bottomStartVertical, Space bottomEndVertical, Space topStartVertical,
      Space topEndVertical, Space topCardsVertical, Space space12, Space space13,
      ImageView trumpImage, Guideline startVertical, Guideline endVertical,
      ConstraintLayout cardTable, AppCompatTextView scoreText, ImageView turnImage,
      AppCompatTextView teamOneScore, AppCompatTextView teamTwoScore, BLTTimerTextView timerText,
      AppCompatTextView roundText, Guideline leftVertical, Guideline rightVertical,
      Guideline topHorizontal2, Guideline middleHorizontal2, Guideline bottomHorizontal2,
      ConstraintLayout bottomTable) {
    // _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.topLeftImage = topLeftImage;
    this.topLeftText = topLeftText;
    this.topRightText = topRightText;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.bottomLeftImage = bottomLeftImage;
    this.bottomRightImage = bottomRightImage;
    this.centerImage = centerImage;
    this.playerTop = playerTop;
    this.playerLeft = playerLeft;
    this.playerRight = playerRight;
    this.playerBottom = playerBottom;
    this.dealerImage = dealerImage;
    this.trumpImage = trumpImage;
    // tableLayout holds the view passed as cardTable, not topTable, middleTable or bottomTable.
    this.tableLayout = cardTable;
    this.scoreText = scoreText;
    this.turnImage = turnImage;
    this.teamOneScore = teamOneScore;
    this.teamTwoScore = teamTwoScore;
    // timerText keeps the BLTTimerTextView type, so that class's own methods are callable without
    // a cast.
    this.timerText = timerText;
    this.roundText = roundText;
  }
}

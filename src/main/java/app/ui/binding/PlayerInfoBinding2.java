package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.custom.playerview.PlayerView;

/**
 * Player info binding. It keeps eleven of the twelve views it receives as fields.
 */
public abstract class PlayerInfoBinding2 extends ViewDataBinding {
  public final TextView rankText;

  public final AppCompatImageView avatarImage;

  public final AppCompatImageView flagImage;

  public final AppCompatTextView nameText;

  public final AppCompatTextView levelText;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView statusText;

  public final PlayerView playerView;

  public final AppCompatImageView badgeImage;

  public final AppCompatTextView scoreText;

  public final AppCompatTextView coinsText;

  /**
   * Views arrive by position, and most neighbours share a type, so a reordered argument still
   * compiles. topBarrier is part of the order, between levelText and iconImage.
   */
  public PlayerInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rankText, AppCompatImageView avatarImage, AppCompatImageView flagImage,
      AppCompatTextView nameText, AppCompatTextView levelText, Barrier topBarrier,
      AppCompatImageView iconImage, AppCompatTextView statusText, PlayerView playerView,
      AppCompatImageView badgeImage, AppCompatTextView scoreText, AppCompatTextView coinsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankText = rankText;
    this.avatarImage = avatarImage;
    this.flagImage = flagImage;
    this.nameText = nameText;
    this.levelText = levelText;
    this.iconImage = iconImage;
    this.statusText = statusText;
    this.playerView = playerView;
    this.badgeImage = badgeImage;
    this.scoreText = scoreText;
    this.coinsText = coinsText;
  }
}

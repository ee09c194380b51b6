package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.custom.playerview.PlayerView;

/**
 * Binding of conversation_item (a forum or private chat row). It keeps eleven of the twelve views
 * it receives as fields.
 */
public abstract class PlayerInfoBinding2 extends ViewDataBinding {
  public final TextView badgeNumberOfMessages;

  public final AppCompatImageView delete;

  public final AppCompatImageView like;

  public final AppCompatTextView likesCount;

  public final AppCompatTextView message;

  public final AppCompatImageView messageCount;

  public final AppCompatTextView messageCountText;

  public final PlayerView player;

  public final AppCompatImageView share;

  public final AppCompatTextView time;

  public final AppCompatTextView username;

  /**
   * Views arrive by position, in the order of their ids, and most neighbours share a type, so a
   * reordered argument still compiles. messageBarrier is part of the order, between message and
   * messageCount. username is the title view.
   */
  public PlayerInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeNumberOfMessages, AppCompatImageView delete, AppCompatImageView like,
      AppCompatTextView likesCount, AppCompatTextView message, Barrier messageBarrier,
      AppCompatImageView messageCount, AppCompatTextView messageCountText, PlayerView player,
      AppCompatImageView share, AppCompatTextView time, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeNumberOfMessages = badgeNumberOfMessages;
    this.delete = delete;
    this.like = like;
    this.likesCount = likesCount;
    this.message = message;
    this.messageCount = messageCount;
    this.messageCountText = messageCountText;
    this.player = player;
    this.share = share;
    this.time = time;
    this.username = title;
  }
}

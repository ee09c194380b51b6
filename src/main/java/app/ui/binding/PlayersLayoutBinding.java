/*
 * Abstract binding exposing four PlayerViews, two FrameLayouts, two icons, two labels and a center
 * text. Its constructor stores them from arguments named by screen position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.custom.playerview.PlayerView;

public abstract class PlayersLayoutBinding extends ViewDataBinding {
  public final PlayerView player1;

  public final PlayerView player2;

  public final PlayerView player3;

  public final PlayerView player4;

  public final FrameLayout resultGroupP1P2;

  public final FrameLayout resultGroupP3P4;

  public final AppCompatImageView iconLeft;

  public final AppCompatImageView iconRight;

  public final AppCompatTextView labelLeft;

  public final AppCompatTextView labelRight;

  public final TextView centerText;

  /**
   * The first three parameters go to ViewDataBinding. The rest are views passed by a subclass.
   */
  public PlayersLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView playerTop, PlayerView playerRight, PlayerView playerBottom,
      PlayerView playerLeft, FrameLayout frameLeft, FrameLayout frameRight,
      AppCompatImageView iconLeft, AppCompatImageView iconRight, AppCompatTextView labelLeft,
      AppCompatTextView labelRight, Space leftSpace, Space rightSpace, TextView centerText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Positions map to numbered fields in order: top to player1, right to player2, bottom to
    // player3 and left to player4. frameLeft becomes resultGroupP1P2 and frameRight becomes
    // resultGroupP3P4, so code using the numbered fields gets those positions.
    this.player1 = playerTop;
    this.player2 = playerRight;
    this.player3 = playerBottom;
    this.player4 = playerLeft;
    this.resultGroupP1P2 = frameLeft;
    this.resultGroupP3P4 = frameRight;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.labelLeft = labelLeft;
    this.labelRight = labelRight;
    this.centerText = centerText;
  }
}

package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.custom.playerview.PlayerView;

/**
 * Holds the four seat PlayerViews, named by screen position, plus the left and right frames, icons
 * and labels and a centre text.
 */
public abstract class PlayersLayoutBinding extends ViewDataBinding {
  public final PlayerView playerTop;

  public final PlayerView playerRight;

  public final PlayerView playerBottom;

  public final PlayerView playerLeft;

  public final FrameLayout frameLeft;

  public final FrameLayout frameRight;

  public final AppCompatImageView iconLeft;

  public final AppCompatImageView iconRight;

  public final AppCompatTextView labelLeft;

  public final AppCompatTextView labelRight;

  public final TextView centerText;

  /**
   * leftSpace and rightSpace are layout spacers. They fill their places in the positional
   * parameter list but are never kept, so they need no field.
   */
  public PlayersLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView playerTop, PlayerView playerRight, PlayerView playerBottom,
      PlayerView playerLeft, FrameLayout frameLeft, FrameLayout frameRight,
      AppCompatImageView iconLeft, AppCompatImageView iconRight, AppCompatTextView labelLeft,
      AppCompatTextView labelRight, Space leftSpace, Space rightSpace, TextView centerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerTop = playerTop;
    this.playerRight = playerRight;
    this.playerBottom = playerBottom;
    this.playerLeft = playerLeft;
    this.frameLeft = frameLeft;
    this.frameRight = frameRight;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.labelLeft = labelLeft;
    this.labelRight = labelRight;
    this.centerText = centerText;
  }
}

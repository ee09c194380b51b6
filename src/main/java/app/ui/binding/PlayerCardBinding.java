/*
 * Base for a player card binding that receives six views by position and keeps two. Being
 * abstract, it is only created through a subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.custom.playerview.PlayerView;

/**
 * Only myVipBadge and rootLayout are exposed.
 */
public abstract class PlayerCardBinding extends ViewDataBinding {
  public final ImageView myVipBadge;

  public final ConstraintLayout rootLayout;

  /**
   * firstText, secondText, cardView and thirdText are not stored once the call returns.
   */
  public PlayerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatTextView firstText, AppCompatTextView secondText,
      PlayerView cardView, AppCompatTextView thirdText, ImageView myVipBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myVipBadge = myVipBadge;
    this.rootLayout = rootLayout;
  }
}

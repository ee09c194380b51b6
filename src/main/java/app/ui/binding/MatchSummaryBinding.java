/*
 * Abstract binding that holds a match summary's divider, title, content Group, ColonTextView
 * score, four PlayerViews, two labels, BLTButton close button and status text. A subclass
 * constructor supplies every view along with the base ViewDataBinding state. Unlike some sibling
 * bindings, it offers no static bind helper.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.ColonTextView;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

public abstract class MatchSummaryBinding extends ViewDataBinding {
  public final View divider;

  public final AppCompatTextView titleText;

  public final Group contentGroup;

  public final ColonTextView scoreText;

  public final PlayerView player1View;

  public final PlayerView player2View;

  public final PlayerView player3View;

  public final PlayerView player4View;

  public final AppCompatTextView labelTop;

  public final AppCompatTextView labelBottom;

  public final BLTButton closeButton;

  public final AppCompatTextView statusText;

  /**
   * The first three parameters go to ViewDataBinding. The rest arrive as views in the order a
   * subclass passes them.
   */
  public MatchSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, Guideline startGuideline, AppCompatTextView titleText, ImageView iconImage,
      Group contentGroup, Space leftTeamSpace, ColonTextView scoreText, PlayerView player1View,
      PlayerView player2View, PlayerView player3View, PlayerView player4View,
      Barrier labelBarrier, AppCompatTextView labelTop, AppCompatTextView labelBottom,
      TextView subtitleText, Space subtitleTopSpace, Space subtitleBottomSpace,
      BLTButton closeButton, AppCompatTextView statusText, ImageView badgeImage,
      Guideline endGuideline, TextView footerText) {
    // The base constructor must run first. It receives the binding component, the root view and
    // the number of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and set once, so it refers to the same view for the binding's whole
    // lifetime.
    this.divider = divider;
    this.titleText = titleText;
    this.contentGroup = contentGroup;
    this.scoreText = scoreText;
    this.player1View = player1View;
    this.player2View = player2View;
    this.player3View = player3View;
    this.player4View = player4View;
    this.labelTop = labelTop;
    this.labelBottom = labelBottom;
    this.closeButton = closeButton;
    this.statusText = statusText;
  }
}

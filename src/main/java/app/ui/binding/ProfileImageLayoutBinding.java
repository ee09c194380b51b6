/*
 * Abstract binding for profile_image_layout that keeps ten views from its constructor, among them
 * a PlayerView, a BLTButton and a BLTRecyclerView. bind attaches it to an already inflated view
 * through the default component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public abstract class ProfileImageLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView levelText;

  public final BLTButton actionButton;

  public final TextView subtitleText;

  public final PlayerView player;

  public final AppCompatTextView titleLabel;

  public final ImageView priceCoin;

  public final FrameLayout avatarFrame;

  public final AppCompatTextView titleText;

  public final BLTRecyclerView playersList;

  /**
   * The first three parameters go to ViewDataBinding. Only some of the view parameters are stored,
   * several of them under different names.
   */
  public ProfileImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView borderImage, ConstraintLayout contentLayout,
      TextView descriptionText, BLTButton actionButton, Guideline bottomGuideline,
      Guideline endGuideline, Guideline horizontalGuideline, Guideline startGuideline,
      Guideline topGuideline, TextView infoText, PlayerView playerView,
      AppCompatTextView priceText, ImageView previewImage, FrameLayout previewFrame,
      AppCompatTextView titleText, BLTRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields and their arguments: rootLayout takes contentLayout, levelText takes descriptionText,
    // subtitleText takes infoText, titleLabel takes priceText, priceCoin takes previewImage,
    // avatarFrame takes previewFrame and playersList takes recyclerView.
    this.rootLayout = contentLayout;
    this.levelText = descriptionText;
    this.actionButton = actionButton;
    this.subtitleText = infoText;
    this.player = playerView;
    this.titleLabel = priceText;
    this.priceCoin = previewImage;
    this.avatarFrame = previewFrame;
    this.titleText = titleText;
    this.playersList = recyclerView;
  }

  public static ProfileImageLayoutBinding bind(View view) {
    // The cast throws ClassCastException if the binding built for profile_image_layout is not a
    // ProfileImageLayoutBinding.
    return (ProfileImageLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.profile_image_layout);
  }
}

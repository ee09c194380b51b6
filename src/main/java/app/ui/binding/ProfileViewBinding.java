/*
 * Holds typed references to a player profile screen: header buttons, name, rank, club and
 * experience texts, win and coin counts, a gifts list, a statistics area and a scrolling body. The
 * constructor receives the views and stores most of them under field names that often differ from
 * the parameter names, and bind turns a view inflated from profile_view into this binding.
 * Guideline and Space parameters are accepted but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.BLTImageButton;
import org.pelrirel.balootmasters.custom.ColonTextView;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

public abstract class ProfileViewBinding extends ViewDataBinding {
  public final View separatorView;

  public final BLTImageButton closeButton;

  public final BLTImageButton shareButton;

  public final TextView titleText;

  public final ColonTextView scoreText;

  public final BLTImageButton chatButton;

  public final TextView inviteText;

  public final TextView nameText;

  public final RecyclerView giftsRecycler;

  public final TextView statusText;

  public final View dividerView;

  public final ImageView avatarImage;

  public final ImageView editDescriptionIcon;

  public final ImageView badgeImage;

  public final BLTButton galleryButton;

  public final View galleryContainer;

  public final TextView coinsText;

  public final BLTImageButton friendButton;

  public final TextView winsText;

  public final BLTImageButton likeButton;

  public final TextView lossesText;

  public final PlayerView playerView;

  public final TextView rankText;

  public final TextView clubText;

  public final TextView experienceText;

  public final ProgressBar progressBar;

  public final TextView emptyText;

  public final BLTImageButton backButton;

  public final ScrollView scrollContainer;

  public final RecyclerView recycler;

  public final ColonTextView statisticsText;

  public final ImageView flagImage;

  public final TextView descriptionText;

  /**
   * Parameters are positional and most neighbours share TextView, ImageView or BLTImageButton, so
   * a swapped argument still compiles; match each field to its parameter by the assignment lines
   * below, not by name.
   */
  public ProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View separatorView, BLTImageButton closeButton, Guideline dialogGuideline,
      BLTImageButton shareButton, TextView titleText, ColonTextView scoreText,
      BLTImageButton chatButton, TextView levelText, TextView clubName, RecyclerView giftsRecycler,
      TextView description, View dividerView, ImageView editDescription, ImageView editIcon,
      BLTButton actionButton, View topLineView, TextView coinsText, BLTImageButton friendButton,
      TextView winsText, BLTImageButton editButton, TextView likesCount, PlayerView playerView,
      TextView rankText, TextView points, ProgressBar progressBar, TextView emptyText,
      BLTImageButton backButton, ScrollView scrollView, Space giftsSectionTopSpace,
      Space clubSectionTopSpace, Space rankingSectionTopSpace, RecyclerView recycler,
      ColonTextView moneyText, ImageView flagImage, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separatorView = separatorView;
    this.closeButton = closeButton;
    this.shareButton = shareButton;
    this.titleText = titleText;
    this.scoreText = scoreText;
    this.chatButton = chatButton;
    // inviteText holds the levelText view and nameText the description view.
    this.inviteText = levelText;
    this.nameText = description;
    this.giftsRecycler = giftsRecycler;
    this.statusText = likesCount;
    this.dividerView = dividerView;
    this.avatarImage = editIcon;
    this.editDescriptionIcon = editDescription;
    this.badgeImage = editIcon;
    // galleryButton holds actionButton and galleryContainer holds topLineView.
    this.galleryButton = actionButton;
    this.galleryContainer = topLineView;
    this.coinsText = coinsText;
    this.friendButton = friendButton;
    this.winsText = winsText;
    this.likeButton = editButton;
    this.lossesText = likesCount;
    this.playerView = playerView;
    this.rankText = rankText;
    // clubText holds clubName and experienceText holds points.
    this.clubText = clubName;
    this.experienceText = points;
    this.progressBar = progressBar;
    this.emptyText = emptyText;
    this.backButton = backButton;
    // scrollContainer is the ScrollView passed as scrollView, and statisticsText below holds the
    // moneyText view.
    this.scrollContainer = scrollView;
    this.recycler = recycler;
    this.statisticsText = moneyText;
    this.flagImage = flagImage;
    this.descriptionText = descriptionText;
  }

  public static ProfileViewBinding bind(View view) {
    // The cast requires the binding made for the view to be a ProfileViewBinding; otherwise a
    // ClassCastException is thrown.
    return (ProfileViewBinding)ViewDataBinding.bind(DataBindingUtil.sDefaultComponent, view, org.pelrirel.balootmasters.R.layout.profile_view);
  }
}

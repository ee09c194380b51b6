/*
 * Holds typed references to the views of the profile_club_view layout, including three nested
 * bindings for included layouts. A concrete subclass supplies the views through the constructor.
 * bind looks up the binding for an already inflated view using the default binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public abstract class ClubProfileBinding3 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView levelText;

  @NonNull
  public final BLTButton inviteButton;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final ClubGeneralBinding memberList;

  @NonNull
  public final AppCompatTextView pointsText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BLTRecyclerView recycler;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final ClubDuelLayoutBinding clubHeader;

  @NonNull
  public final ClubTrophiesViewBinding clubsSection;

  public ClubProfileBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ClubDuelLayoutBinding clubHeader, ClubTrophiesViewBinding clubsSection, BLTButton inviteButton,
      ConstraintLayout container, ImageView headerImage, ClubGeneralBinding memberList,
      BLTRecyclerView recycler, AppCompatTextView nameText, AppCompatTextView levelText,
      AppCompatTextView pointsText, AppCompatTextView statusText) {
    // The base constructor must run before any field is set; each nested binding is registered
    // with setContainedBinding right after it is stored, which makes this binding its containing
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clubHeader = clubHeader;
    setContainedBinding(this.clubHeader);
    this.clubsSection = clubsSection;
    setContainedBinding(this.clubsSection);
    // The remaining views are plain references with no nested binding to register.
    this.inviteButton = inviteButton;
    this.container = container;
    this.memberList = memberList;
    setContainedBinding(this.memberList);
    this.recycler = recycler;
    this.nameText = nameText;
    this.levelText = levelText;
    this.pointsText = pointsText;
    this.statusText = statusText;
  }

  @NonNull
  public static ClubProfileBinding3 bind(@NonNull View view) {
    // The layout id selects which generated class is built, so the cast holds only when the view
    // was inflated from profile_club_view.
    return (ClubProfileBinding3)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.profile_club_view);
  }
}

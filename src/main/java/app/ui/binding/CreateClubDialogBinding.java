/*
 * Holds typed references to the views of the create_club_dialog layout: a name EditText, a public
 * Switch, arrow and up/down image buttons, several value texts and a logo image. The constructor
 * receives every view in parameter order and copies a subset into final fields. bind returns the
 * binding for a view already inflated from that layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTImageButton;

public abstract class CreateClubDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameInput;

  @NonNull
  public final org.pelrirel.balootmasters.custom.ColonTextView colonLabel;

  @NonNull
  public final org.pelrirel.balootmasters.custom.BLTButton clubButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView minLevelText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final BLTImageButton upButton;

  @NonNull
  public final BLTImageButton rightArrow;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final BLTImageButton downButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final Switch publicSwitch;

  /**
   * Filled from the constructor's typeValue argument, not from a parameter of the same name.
   */
  @NonNull
  public final AppCompatTextView minWinsValue;

  /**
   * Filled from the constructor's costText argument, so code reading minLevelValue gets the view
   * passed as costText.
   */
  @NonNull
  public final AppCompatTextView minLevelValue;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final BLTImageButton leftArrow;

  @NonNull
  public final ImageView logoImage;

  public CreateClubDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.pelrirel.balootmasters.custom.BLTButton clubButton, TextView titleText,
      EditText nameInput, TextView descriptionText, Guideline guidelineStart, Guideline guidelineEnd,
      Guideline guidelineTop, TextView hintText,
      org.pelrirel.balootmasters.custom.ColonTextView colonLabel, Switch publicSwitch,
      ConstraintLayout content, TextView levelText, AppCompatTextView costText,
      ConstraintLayout footer, TextView typeLabel, AppCompatTextView typeValue,
      TextView minLevelText, BLTImageButton leftArrow, BLTImageButton rightArrow,
      BLTImageButton upButton, BLTImageButton downButton, ImageView logoImage, TextView infoText) {
    // Fields are assigned by argument position, so swapping two arguments of the same type would
    // still compile but would bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.clubButton = clubButton;
    this.titleText = titleText;
    this.nameInput = nameInput;
    this.descriptionText = descriptionText;
    this.hintText = hintText;
    this.colonLabel = colonLabel;
    this.publicSwitch = publicSwitch;
    this.levelText = levelText;
    this.minLevelValue = costText;
    this.typeLabel = typeLabel;
    // The field and parameter names differ here as well: typeValue ends up in minWinsValue.
    this.minWinsValue = typeValue;
    this.minLevelText = minLevelText;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.upButton = upButton;
    this.downButton = downButton;
    this.logoImage = logoImage;
    this.infoText = infoText;
  }

  @NonNull
  public static CreateClubDialogBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from create_club_dialog, since the layout id decides
    // which generated class is returned.
    return (CreateClubDialogBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.create_club_dialog);
  }
}

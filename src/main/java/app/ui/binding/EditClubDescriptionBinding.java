/*
 * Gives direct access to the description input, save button, character counter, title and hint
 * views of the edit_club_description_dialog layout, and binds an already inflated view of it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;

public abstract class EditClubDescriptionBinding extends ViewDataBinding {
  public final EditText descriptionInput;

  public final BLTButton saveButton;

  public final TextView counterText;

  public final TextView titleText;

  public final TextView hintText;

  /**
   * closeButton and icon are passed in but not stored, so this binding exposes only five of its
   * seven views.
   */
  public EditClubDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText descriptionInput, BLTButton saveButton, ImageView closeButton, TextView counterText,
      ImageView icon, TextView titleText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionInput = descriptionInput;
    this.saveButton = saveButton;
    this.counterText = counterText;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  public static EditClubDescriptionBinding bind(View view) {
    // The cast fails with a ClassCastException if the view yields a binding of another type.
    return (EditClubDescriptionBinding)ViewDataBinding.bind(DataBindingUtil.sDefaultComponent, view, R.layout.edit_club_description_dialog);
  }
}

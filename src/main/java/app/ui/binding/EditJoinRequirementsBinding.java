package app.ui.binding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.BLTImageButton;
import org.pelrirel.balootmasters.custom.ColonTextView;

/**
 * Holds the views of the edit_join_requirements layout. Only the views stored in fields are
 * reachable from callers.
 */
public abstract class EditJoinRequirementsBinding extends ViewDataBinding {
  public final BLTButton confirmButton;

  public final BLTImageButton decrementButton;

  public final TextView descriptionText;

  public final TextView footerText;

  public final BLTImageButton incrementButton;

  public final ColonTextView requirementLabel;

  public final Switch requirementSwitch;

  public final TextView requirementText;

  public final TextView titleText;

  public final AppCompatTextView valueText;

  public final BLTImageButton closeButton;

  public final AppCompatTextView hintText;

  public final BLTImageButton backButton;

  /**
   * Views arrive by position, and many share a type, so reordering these parameters would swap
   * views without any compile error. settingsContainer and footer are accepted but never stored.
   */
  public EditJoinRequirementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTButton confirmButton, TextView descriptionText, ColonTextView requirementLabel,
      Switch requirementSwitch, ConstraintLayout settingsContainer, TextView requirementText,
      AppCompatTextView valueText, ConstraintLayout footer, TextView footerText,
      AppCompatTextView hintText, BLTImageButton decrementButton, BLTImageButton incrementButton,
      BLTImageButton closeButton, BLTImageButton backButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.descriptionText = descriptionText;
    this.requirementLabel = requirementLabel;
    this.requirementSwitch = requirementSwitch;
    this.requirementText = requirementText;
    this.valueText = valueText;
    this.footerText = footerText;
    this.hintText = hintText;
    this.decrementButton = decrementButton;
    this.incrementButton = incrementButton;
    this.closeButton = closeButton;
    this.backButton = backButton;
    this.titleText = titleText;
  }

  /**
   * root must be the root of an inflated edit_join_requirements layout. The result of the
   * default-component bind is cast to this type.
   */
  public static EditJoinRequirementsBinding bind(View root) {
    return (EditJoinRequirementsBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.edit_join_requirements);
  }
}

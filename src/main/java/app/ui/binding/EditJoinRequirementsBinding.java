/*
 * Holds direct references to the views of the join-requirements editing layout, set once by the
 * constructor, and offers bind to attach to an already inflated view. A concrete subclass supplies
 * the views. bind lets ViewDataBinding pick that subclass from the layout id and the default
 * component, then casts the result to this abstract type.
 */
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

public abstract class EditJoinRequirementsBinding extends ViewDataBinding {
  /**
   * Fields are declared in a different order from the constructor parameters, but each is assigned
   * by name, so the order of the declarations here has no effect on which view a field holds.
   */
  public final BLTButton changeBtn;

  public final BLTImageButton nextMinLevel;

  public final TextView joinStatus;

  public final TextView minWinsText;

  public final BLTImageButton nextMinWins;

  public final ColonTextView joinStatusText;

  public final Switch joinSwitch;

  public final TextView minLevelText;

  public final TextView title;

  public final AppCompatTextView minLevelValue;

  public final BLTImageButton prevMinLevel;

  public final AppCompatTextView minWinsValue;

  public final BLTImageButton prevMinWins;

  /**
   * Views arrive by position, and many share a type, so reordering these parameters would swap
   * views without any compile error. minLevelLayout and minWinsLayout are accepted but never stored.
   */
  public EditJoinRequirementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTButton changeBtn, TextView joinStatus, ColonTextView joinStatusText,
      Switch joinSwitch, ConstraintLayout minLevelLayout, TextView minLevelText,
      AppCompatTextView minLevelValue, ConstraintLayout minWinsLayout, TextView minWinsText,
      AppCompatTextView minWinsValue, BLTImageButton nextMinLevel, BLTImageButton nextMinWins,
      BLTImageButton prevMinLevel, BLTImageButton prevMinWins, TextView title) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeBtn = changeBtn;
    this.joinStatus = joinStatus;
    this.joinStatusText = joinStatusText;
    this.joinSwitch = joinSwitch;
    this.minLevelText = minLevelText;
    this.minLevelValue = minLevelValue;
    this.minWinsText = minWinsText;
    this.minWinsValue = minWinsValue;
    this.nextMinLevel = nextMinLevel;
    this.nextMinWins = nextMinWins;
    this.prevMinLevel = prevMinLevel;
    this.prevMinWins = prevMinWins;
    this.title = title;
  }

  public static EditJoinRequirementsBinding bind(View root) {
    // If the binding returned for R.layout.edit_join_requirements is of another type, this cast
    // throws ClassCastException.
    return (EditJoinRequirementsBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.edit_join_requirements);
  }
}

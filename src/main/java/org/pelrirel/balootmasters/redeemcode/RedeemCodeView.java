/*
 * A fragment screen for redeeming a promo code. setupViews fills in the localized texts and routes
 * submit clicks to onOtherClick, which trims the entered code and, if it is not blank, asks the
 * view model to redeem it. When a successful RedeemCodeModel arrives, renderModel reads optional
 * icon target coordinates from the fragment arguments and opens a RedeemCodeRewardDialog with this
 * fragment as its last argument. onDismiss then returns home with goHome(false), and onPause hides
 * the soft keyboard.
 */
package org.pelrirel.balootmasters.redeemcode;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.Directions;
import app.ui.base.BaseDialogFragment;
import app.ui.binding.RedeemCodeBinding2;
import redeemcode.args.RedeemCodeViewArgs;
import redeemcode.viewmodel.RedeemCodeViewModel;

import app.util.helpers.AppUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import kotlin.text.StringsKt;


import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.fragment.BaseFragment;
import org.pelrirel.balootmasters.redeemcode.model.RedeemCodeIconPositions;
import org.pelrirel.balootmasters.redeemcode.model.RedeemCodeModel;
import org.pelrirel.balootmasters.redeemcode.model.RedeemCodeReward;

public final class RedeemCodeView extends BaseFragment<RedeemCodeModel, RedeemCodeViewModel> implements DialogInterface.OnDismissListener {
  /**
   * Assigned in setupContentView; setupViews, onPause and onOtherClick dereference it, so the
   * content view must be bound before any of them runs.
   */
  public RedeemCodeBinding2 binding;

  @Override public String getTitle() {
    return Directions.localize(this, "vc_title_promo_code");
  }

  @Override public int getStubLayout() {
    return R.layout.redeem_code_view;
  }

  @Override public Class<RedeemCodeViewModel> getModelClazz() {
    return RedeemCodeViewModel.class;
  }

  @Override public RedeemCodeBinding2 getBinding() {
    return binding;
  }

  @Override
  public void setupContentView(View fragmentView) {
    RedeemCodeBinding2 bind = RedeemCodeBinding2.bind(fragmentView);
    binding = bind;
  }

  @Override public void setupViews() {
    binding.submitButton.setOnClickListener(this);
    binding.statusText.setText(Directions.localize(this, "promo_code_usage_info"));
    binding.submitButton.setText(Directions.localize(this, "redeem_button"));
    binding.codeField.setHint(Directions.localize(this, "enter_code"));
  }

  @Override public void onPause() {
    // Hides the keyboard using the code field's window token before pausing; this is skipped when
    // the fragment has no context or the system gives no InputMethodManager.
    Context context = getContext();
    if (context != null) {
      InputMethodManager imm = ContextCompat.getSystemService(context, InputMethodManager.class);

      if(imm != null) {
        imm.hideSoftInputFromWindow(binding.codeField.getWindowToken(), 0);
      }
    }

    super.onPause();
  }

  @Override public void onDismiss(DialogInterface dialog) {
    // Leaves this screen for home; this fires when a dialog that has this fragment as its dismiss
    // listener closes.
    goHome(false);
  }

  @Override public void renderModel(RedeemCodeModel modelData) {
    // Results without success render nothing, so a failed redemption leaves the screen unchanged.
    if (modelData.hasSuccess()) {
      List<RedeemCodeReward> rewards = modelData.getRewards();

      Bundle arguments = getArguments();

      // Stays null when there are no arguments or the reward_icons_position key is absent; every
      // coordinate passed to the dialog then falls back to 0.
      RedeemCodeIconPositions positions = null;
      if(arguments != null) {

        // A fresh empty map on each call, so in the missing-key branch its get returns null and
        // positions stays null.
        HashMap<String, RedeemCodeIconPositions> values_map = new HashMap<String, RedeemCodeIconPositions>();

        if(!AppUtils.bundleContainsKey(RedeemCodeViewArgs.class, arguments, "reward_icons_position")) {
          positions = values_map.get("reward_icons_position");
        }
        else {
          Class<RedeemCodeIconPositions> position_class = RedeemCodeIconPositions.class;

          // The argument is read with Bundle.get and cast, so its class must be Parcelable or
          // Serializable; otherwise an UnsupportedOperationException is thrown with a message
          // built from the class name.
          if(!Parcelable.class.isAssignableFrom(position_class) && !Serializable.class.isAssignableFrom(position_class)) {
            throw new UnsupportedOperationException(AppUtils.appendClassName(RedeemCodeIconPositions.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
          }

          RedeemCodeIconPositions value = (RedeemCodeIconPositions) arguments.get("reward_icons_position");
          values_map.put("reward_icons_position", value);
          positions = values_map.get("reward_icons_position");
        }
      }

      // For example, with no positions argument this calls newInstance(rewards, 0, 0, 0, 0,
      // "you_received", this); otherwise it passes the diamonds X/Y and rubies X/Y read from the
      // argument.
      BaseDialogFragment rewardsDialog = RedeemCodeRewardDialog.newInstance(rewards, positions == null?0:positions.getToPointDiamondsX(), positions == null?0:positions.getToPointDiamondsY(), positions == null?0:positions.getToPointRubiesX(), positions == null?0:positions.getToPointRubiesY(),"you_received", this);
      FragmentActivity activity = getActivity();

      if(activity != null) {
        // The dialog goes on the activity's support fragment manager under the tag
        // RedeemCodeRewardDialog; if the fragment is detached from its activity, no dialog is
        // shown.
        FragmentManager childFragmentManager = activity.getSupportFragmentManager();

        if(childFragmentManager!= null) {
          rewardsDialog.show(childFragmentManager, "RedeemCodeRewardDialog");
        }
      }
    }
  }

  @Override public void onOtherClick(View view) {
    if (view != null && R.id.redeem_code_button == view.getId()) {
      // Trims the field text before checking it, so "  AB12 " is sent as "AB12", and input made
      // only of spaces sends no request.
      String code = StringsKt.trim((CharSequence) String.valueOf(binding.codeField.getText())).toString();
      if (!StringsKt.isBlank((CharSequence) code)) {
        // sends the redeem request in the view model's scope, with the view model as callback
        ((RedeemCodeViewModel) getViewController()).redeemCode(code);
      }
    }
  }
}

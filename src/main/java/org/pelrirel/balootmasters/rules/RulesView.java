/*
 * A fragment that shows the game rules as static localized text and ignores any service result.
 * setupContentView binds the layout, and setupViews then sets the scroll behavior, shows or hides
 * the tutorial button depending on UserSession.showAfeatures, and fills every rule text view by
 * its localization key. A click on the tutorial button opens a TutorialFragment dialog flagged as
 * coming from the rules screen and logs a Tutorial_Started event to two analytics sinks.
 */
package org.pelrirel.balootmasters.rules;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import app.Directions;
import app.viewmodel.ServiceResultViewModel;
import app.session2.UserSession;
import app.leaderboards.ViewUtilsKt;
import app.tutorial.TutorialFragment;
import app.util.helpers.AppUtils;
import app.analytics.AnalyticsLogger;
import app.ui.binding.RulesLayoutBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.app.BLTApplication;
import org.pelrirel.balootmasters.base.fragment.BaseFragment;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class RulesView extends BaseFragment<BaseModel, ServiceResultViewModel> {
  /**
   * Set in setupContentView; setupViews reads it, so binding must happen first.
   */
  public RulesLayoutBinding binding;

  @Override public String getTitle() {
    return Directions.localize(this, "vc_title_rules");
  }

  /**
   * Left empty because the rules screen draws nothing from model data.
   */
  @Override public void renderModel(BaseModel modelData) {
  }

  @Override public int getStubLayout() {
    return R.layout.rules_layout;
  }

  @Override public Class<ServiceResultViewModel> getModelClazz() {
    return ServiceResultViewModel.class;
  }

  @Override public RulesLayoutBinding getBinding() {
    return binding;
  }

  @Override
  public void setupContentView(View fragmentView) {
    RulesLayoutBinding bind = RulesLayoutBinding.bind(fragmentView);
    binding = bind;
  }

  @Override public void setupViews() {
    // Gives the rules scroller the app's shared scroll behavior before the texts are filled in.
    Directions.scrollBehavior(binding.rulesScroller);
    // The tutorial button is shown and clickable only while UserSession.showAfeatures is set. Otherwise
    // it is hidden, so clicks on it never reach onOtherClick.
    if (UserSession.showAfeatures) {
      BLTButton tutorialButton = binding.tutorialBtn;
      tutorialButton.setText(Directions.localize(this, "revisit_tutorial"));
      tutorialButton.setOnClickListener(this);
    } else {
      BLTButton tutorialButton = binding.tutorialBtn;
      ViewUtilsKt.setGone(tutorialButton);
    }
    // Views are matched to keys by hand, and the view numbers do not follow the key numbers:
    // ruleText21 shows rules_title_7 and ruleText2 shows rules_title_8. To change a text, edit the
    // key on its own line rather than relying on the numbering.
    binding.ruleText47.setText(Directions.localize(this, "rules_title_1"));
    binding.ruleText1.setText(Directions.localize(this, "rules_info_1"));
    binding.ruleText48.setText(Directions.localize(this, "rules_title_2"));
    binding.ruleText12.setText(Directions.localize(this, "rules_info_2"));
    binding.ruleText16.setText(Directions.localize(this, "rules_info_3"));
    binding.ruleText17.setText(Directions.localize(this, "rules_info_4"));
    binding.ruleText18.setText(Directions.localize(this, "rules_info_5"));
    binding.ruleText19.setText(Directions.localize(this, "rules_info_6"));
    binding.ruleText49.setText(Directions.localize(this, "rules_title_3"));
    binding.ruleText20.setText(Directions.localize(this, "rules_info_7"));
    binding.ruleText50.setText(Directions.localize(this, "rules_title_4"));
    binding.ruleText21.setText(Directions.localize(this, "rules_title_7"));
    // rules_score_info_1 is deliberately reused: ruleText23, 34, 40, 46, 24, 31, 32 and 33 all
    // show it, eight views in total.
    binding.ruleText23.setText(Directions.localize(this, "rules_score_info_1"));
    binding.ruleText34.setText(Directions.localize(this, "rules_score_info_1"));
    binding.ruleText40.setText(Directions.localize(this, "rules_score_info_1"));
    binding.ruleText41.setText(Directions.localize(this, "rules_score_info_4"));
    binding.ruleText42.setText(Directions.localize(this, "rules_score_info_5"));
    binding.ruleText43.setText(Directions.localize(this, "rules_score_info_6"));
    binding.ruleText44.setText(Directions.localize(this, "rules_score_info_7"));
    binding.ruleText45.setText(Directions.localize(this, "rules_score_info_8"));
    binding.ruleText22.setText(Directions.localize(this, "rules_info_9"));
    // The score block under rules_title_8 and rules_title_9 uses keys 1, 1 and 5 through 10, while
    // the block under rules_title_10 uses 1, 1, 1 and 4 through 8.
    binding.ruleText2.setText(Directions.localize(this, "rules_title_8"));
    binding.ruleText53.setText(Directions.localize(this, "rules_title_9"));
    binding.ruleText46.setText(Directions.localize(this, "rules_score_info_1"));
    binding.ruleText24.setText(Directions.localize(this, "rules_score_info_1"));
    binding.ruleText25.setText(Directions.localize(this, "rules_score_info_5"));
    binding.ruleText26.setText(Directions.localize(this, "rules_score_info_6"));
    binding.ruleText27.setText(Directions.localize(this, "rules_score_info_7"));
    binding.ruleText28.setText(Directions.localize(this, "rules_score_info_8"));
    binding.ruleText29.setText(Directions.localize(this, "rules_score_info_9"));
    binding.ruleText30.setText(Directions.localize(this, "rules_score_info_10"));
    binding.ruleText3.setText(Directions.localize(this, "rules_title_10"));
    binding.ruleText31.setText(Directions.localize(this, "rules_score_info_1"));
    binding.ruleText32.setText(Directions.localize(this, "rules_score_info_1"));
    binding.ruleText33.setText(Directions.localize(this, "rules_score_info_1"));
    binding.ruleText35.setText(Directions.localize(this, "rules_score_info_4"));
    binding.ruleText36.setText(Directions.localize(this, "rules_score_info_5"));
    binding.ruleText37.setText(Directions.localize(this, "rules_score_info_6"));
    binding.ruleText38.setText(Directions.localize(this, "rules_score_info_7"));
    binding.ruleText39.setText(Directions.localize(this, "rules_score_info_8"));
    binding.ruleText4.setText(Directions.localize(this, "rules_info_12"));
    // The rules_title_5 section takes rules_info_13 through rules_info_21, and rules_title_6
    // closes the screen with rules_info_22.
    binding.ruleText51.setText(Directions.localize(this, "rules_title_5"));
    binding.ruleText5.setText(Directions.localize(this, "rules_info_13"));
    binding.ruleText6.setText(Directions.localize(this, "rules_info_14"));
    binding.ruleText7.setText(Directions.localize(this, "rules_info_15"));
    binding.ruleText8.setText(Directions.localize(this, "rules_info_16"));
    binding.ruleText9.setText(Directions.localize(this, "rules_info_17"));
    binding.ruleText10.setText(Directions.localize(this, "rules_info_18"));
    binding.ruleText11.setText(Directions.localize(this, "rules_info_19"));
    binding.ruleText13.setText(Directions.localize(this, "rules_info_20"));
    binding.ruleText14.setText(Directions.localize(this, "rules_info_21"));
    binding.ruleText52.setText(Directions.localize(this, "rules_title_6"));
    binding.ruleText15.setText(Directions.localize(this, "rules_info_22"));
  }

  @Override public void onOtherClick(View view) {
    // Compares the ids as boxed values through Intrinsics.areEqual, so a null view gives null,
    // matches nothing and does not throw.
    if (Intrinsics.areEqual(view == null ? null : Integer.valueOf(view.getId()), Integer.valueOf(R.id.tutorial_btn))) {
      TutorialFragment tutorialFragment = new TutorialFragment();
      // Marked not cancelable, and fromRules is set before show so the tutorial knows it was
      // opened from this screen.
      tutorialFragment.setCancelable(false);
      tutorialFragment.fromRules = true;

      // The same Tutorial_Started event goes both to the AppsFlyer instance, with the application
      // context, and to AnalyticsLogger, both without parameters.
      AppUtils.getAppsFlyerInstance("Tutorial_Started", "eventName", "Tutorial_Started", "eventName")
          .logEvent(BLTApplication.getAppContext(), "Tutorial_Started", null);
      AnalyticsLogger.logEvent("Tutorial_Started", null);
      // Uses this fragment's child manager, so the tutorial dialog is tied to the rules fragment's
      // lifecycle.
      FragmentManager childFragmentManager = getChildFragmentManager();
      tutorialFragment.show(childFragmentManager, "TutorialDialog");
    }
  }
}

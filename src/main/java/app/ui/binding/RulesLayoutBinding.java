/*
 * Holds the text views, the scroller and one button of the rules screen, assigned once in the
 * constructor, and offers bind to attach to an already inflated rules_layout view. A subclass
 * passes 58 views by position after the three base arguments. The constructor keeps 55 of them as
 * public final fields and discards the three icon views. bind lets ViewDataBinding choose the
 * binding from the layout id and the default component, then casts the result to this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.custom.BLTButton;

public abstract class RulesLayoutBinding extends ViewDataBinding {
  /**
   * Holds the view passed as the closeButton parameter, which is the last constructor argument; no
   * field is named closeButton.
   */
  public final BLTButton tutorialBtn;

  /**
   * The ruleText fields are declared in string order of their names (1, 10 to 19, 2, 20 to 29, and
   * so on), which differs from the numeric order of the constructor parameters. All 53 are
   * assigned by name, so neither ordering affects which view a field holds.
   */
  public final AppCompatTextView ruleText1;

  public final AppCompatTextView ruleText10;

  public final AppCompatTextView ruleText11;

  public final AppCompatTextView ruleText12;

  public final AppCompatTextView ruleText13;

  public final AppCompatTextView ruleText14;

  public final AppCompatTextView ruleText15;

  public final AppCompatTextView ruleText16;

  public final AppCompatTextView ruleText17;

  public final AppCompatTextView ruleText18;

  public final AppCompatTextView ruleText19;

  public final AppCompatTextView ruleText2;

  public final AppCompatTextView ruleText20;

  public final AppCompatTextView ruleText21;

  public final AppCompatTextView ruleText22;

  public final AppCompatTextView ruleText23;

  public final AppCompatTextView ruleText24;

  public final AppCompatTextView ruleText25;

  public final AppCompatTextView ruleText26;

  public final AppCompatTextView ruleText27;

  public final AppCompatTextView ruleText28;

  public final AppCompatTextView ruleText29;

  public final AppCompatTextView ruleText3;

  public final AppCompatTextView ruleText30;

  public final AppCompatTextView ruleText31;

  public final AppCompatTextView ruleText32;

  public final AppCompatTextView ruleText33;

  public final AppCompatTextView ruleText34;

  public final AppCompatTextView ruleText35;

  public final AppCompatTextView ruleText36;

  public final AppCompatTextView ruleText37;

  public final AppCompatTextView ruleText38;

  public final AppCompatTextView ruleText39;

  public final AppCompatTextView ruleText4;

  public final AppCompatTextView ruleText40;

  public final AppCompatTextView ruleText41;

  public final AppCompatTextView ruleText42;

  public final AppCompatTextView ruleText43;

  public final AppCompatTextView ruleText44;

  public final AppCompatTextView ruleText45;

  public final AppCompatTextView ruleText46;

  public final AppCompatTextView ruleText47;

  public final AppCompatTextView ruleText48;

  public final AppCompatTextView ruleText49;

  public final AppCompatTextView ruleText5;

  public final AppCompatTextView ruleText50;

  public final AppCompatTextView ruleText51;

  public final AppCompatTextView ruleText52;

  public final AppCompatTextView ruleText53;

  public final AppCompatTextView ruleText6;

  public final AppCompatTextView ruleText7;

  public final AppCompatTextView ruleText8;

  public final AppCompatTextView ruleText9;

  /**
   * Passed between ruleText46 and ruleText47 in the constructor, not after the last text view.
   */
  public final ScrollView rulesScroller;

  /**
   * Arguments are positional and 53 of them share the type AppCompatTextView, so a caller that
   * shifts one argument puts every later text view in the wrong field without a compile error.
   * Counting after the base arguments, the three icons take positions 1 to 3 and ruleText1 to
   * ruleText46 take 4 to 49. rulesScroller is 50, ruleText47 to ruleText53 are 51 to 57, and
   * closeButton is 58. ruleIcon1 to ruleIcon3 are never stored, so those icons can only be reached
   * through the view tree.
   */
  public RulesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ruleIcon1, AppCompatImageView ruleIcon2, AppCompatImageView ruleIcon3,
      AppCompatTextView ruleText1, AppCompatTextView ruleText2, AppCompatTextView ruleText3,
      AppCompatTextView ruleText4, AppCompatTextView ruleText5, AppCompatTextView ruleText6,
      AppCompatTextView ruleText7, AppCompatTextView ruleText8, AppCompatTextView ruleText9,
      AppCompatTextView ruleText10, AppCompatTextView ruleText11, AppCompatTextView ruleText12,
      AppCompatTextView ruleText13, AppCompatTextView ruleText14, AppCompatTextView ruleText15,
      AppCompatTextView ruleText16, AppCompatTextView ruleText17, AppCompatTextView ruleText18,
      AppCompatTextView ruleText19, AppCompatTextView ruleText20, AppCompatTextView ruleText21,
      AppCompatTextView ruleText22, AppCompatTextView ruleText23, AppCompatTextView ruleText24,
      AppCompatTextView ruleText25, AppCompatTextView ruleText26, AppCompatTextView ruleText27,
      AppCompatTextView ruleText28, AppCompatTextView ruleText29, AppCompatTextView ruleText30,
      AppCompatTextView ruleText31, AppCompatTextView ruleText32, AppCompatTextView ruleText33,
      AppCompatTextView ruleText34, AppCompatTextView ruleText35, AppCompatTextView ruleText36,
      AppCompatTextView ruleText37, AppCompatTextView ruleText38, AppCompatTextView ruleText39,
      AppCompatTextView ruleText40, AppCompatTextView ruleText41, AppCompatTextView ruleText42,
      AppCompatTextView ruleText43, AppCompatTextView ruleText44, AppCompatTextView ruleText45,
      AppCompatTextView ruleText46, ScrollView rulesScroller, AppCompatTextView ruleText47,
      AppCompatTextView ruleText48, AppCompatTextView ruleText49, AppCompatTextView ruleText50,
      AppCompatTextView ruleText51, AppCompatTextView ruleText52, AppCompatTextView ruleText53,
      BLTButton closeButton) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.tutorialBtn = closeButton;
    this.ruleText1 = ruleText1;
    this.ruleText10 = ruleText10;
    this.ruleText11 = ruleText11;
    this.ruleText12 = ruleText12;
    this.ruleText13 = ruleText13;
    this.ruleText14 = ruleText14;
    this.ruleText15 = ruleText15;
    this.ruleText16 = ruleText16;
    this.ruleText17 = ruleText17;
    this.ruleText18 = ruleText18;
    this.ruleText19 = ruleText19;
    this.ruleText2 = ruleText2;
    this.ruleText20 = ruleText20;
    this.ruleText21 = ruleText21;
    this.ruleText22 = ruleText22;
    this.ruleText23 = ruleText23;
    this.ruleText24 = ruleText24;
    this.ruleText25 = ruleText25;
    this.ruleText26 = ruleText26;
    this.ruleText27 = ruleText27;
    this.ruleText28 = ruleText28;
    this.ruleText29 = ruleText29;
    this.ruleText3 = ruleText3;
    this.ruleText30 = ruleText30;
    this.ruleText31 = ruleText31;
    this.ruleText32 = ruleText32;
    this.ruleText33 = ruleText33;
    this.ruleText34 = ruleText34;
    this.ruleText35 = ruleText35;
    this.ruleText36 = ruleText36;
    this.ruleText37 = ruleText37;
    this.ruleText38 = ruleText38;
    this.ruleText39 = ruleText39;
    this.ruleText4 = ruleText4;
    this.ruleText40 = ruleText40;
    this.ruleText41 = ruleText41;
    this.ruleText42 = ruleText42;
    this.ruleText43 = ruleText43;
    this.ruleText44 = ruleText44;
    this.ruleText45 = ruleText45;
    this.ruleText46 = ruleText46;
    this.ruleText47 = ruleText47;
    this.ruleText48 = ruleText48;
    this.ruleText49 = ruleText49;
    this.ruleText5 = ruleText5;
    this.ruleText50 = ruleText50;
    this.ruleText51 = ruleText51;
    this.ruleText52 = ruleText52;
    this.ruleText53 = ruleText53;
    this.ruleText6 = ruleText6;
    this.ruleText7 = ruleText7;
    this.ruleText8 = ruleText8;
    this.ruleText9 = ruleText9;
    // Besides tutorialBtn, rulesScroller is the only non-text view kept.
    this.rulesScroller = rulesScroller;
  }

  public static RulesLayoutBinding bind(View root) {
    // The R class is written out in full because this file does not import it. If the binding
    // returned for rules_layout is of another type, the cast throws ClassCastException.
    return (RulesLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, org.pelrirel.balootmasters.R.layout.rules_layout);
  }
}
